/*
 * A selectable choice with a code, a label, a description and a hint. All four start null, and the
 * hint can be set but is not read here.
 */
package unnamed;

public class Option {

    private String code;
    private String label;
    private String hint;
    private String description;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
