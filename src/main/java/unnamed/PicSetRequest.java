/*
 * Request body for setting a pic, written as a PicSetQ element that carries the password, the pic
 * id and the display flag after the base fields.
 */
package unnamed;

import java.io.IOException;

public class PicSetRequest extends TrackableRequest {
    private String userId;
    private String password;
    private String picId;
    private boolean display;

    public PicSetRequest(String userId, String password, String picId, boolean display) {
        super("PicSetQ");
        this.userId = userId;
        this.password = password;
        this.picId = picId;
        this.display = display;
    }

    @Override
    public void writeBody() throws IOException {
        super.writeBody();
        // The password goes through the encoded writer, while the pic id and the display flag use
        // plain writeElement; display is written as the literal text true or false.
        writeEncodedElement("CurrentPassword",password,true);
        writeElement("Pic",picId);
        writeElement("Display",(display)? "true" : "false");
    }
}
