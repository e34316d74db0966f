/*
 * Receives the input bar's two outcomes: text to send and a chosen attachment.
 */
package unnamed;

public interface InputBarListener {
	void onSend(String text);
	void onAttachmentSelected(EmojiItem attachmentType);
}
