/*
 * Wires an emoji text field, an emoji button and an action button to two popups, one holding an
 * emoji grid and one holding attachment items, and reports sends and attachment picks to an
 * InputBarListener. Opening either popup closes the other. When the keyboard is not up, the field
 * is focused and the popup is asked to appear once the keyboard shows. The action button sends
 * text in ACTION_SEND mode and toggles the attachment popup in ACTION_PLUS mode. With
 * iconAutoUpdate on, the mode follows whether the text is blank; otherwise it stays on send.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import github.ankushsachdeva.emojicon.EmojiconEditText;

import java.util.List;

public class InputBarController {

	private Activity activity = null;
	private boolean iconAutoUpdate = true;

	private EmojiconEditText editText = null;
	private ImageView emojiButton = null;
	private ImageView actionButton = null;

	private EmojiPopup emojiPopup = null;
	private InputBarListener listener = null;

	/**
	 * Changed only by the constructor and updateActionButton; the action button's click handler
	 * branches on it.
	 */
	private ActionType actionType = ActionType.ACTION_PLUS;

	private KeyboardPopup plusPopup = null;

	public InputBarController(View rootView, Activity activity, List<EmojiItem> attachments, boolean iconAutoUpdate) {
		this.activity = activity;
		this.iconAutoUpdate = iconAutoUpdate;

		// These views are looked up in the activity's content, while rootView is only handed to
		// the two popups.
		editText = (EmojiconEditText) activity.findViewById(R.id.emojicon_edit_text);
		emojiButton = (ImageView) activity.findViewById(R.id.emoji_btn);
		actionButton = (ImageView) activity.findViewById(R.id.action_btn);

		emojiPopup = new EmojiPopup(rootView, activity);
		plusPopup = new KeyboardPopup(rootView, activity, attachments);

		// set initial state of action button
		if (!iconAutoUpdate) {
			showSendAction();
		}

		setupListeners();
	}

	/**
	 * May stay null; send and attachment callbacks are skipped while it is.
	 */
	public void setListener(InputBarListener listener) {
		this.listener = listener;
	}

	private void dismissPopups() {
		if(emojiPopup.isShowing()) {
			emojiPopup.dismiss();
		}

		if (plusPopup.isShowing()) {
			plusPopup.dismiss();
		}
	}

	/**
	 * Closes whichever popups are open and hides the soft keyboard; sendMessage also runs it after
	 * each non-blank send.
	 */
	public void closePanels() {
		dismissPopups();
		hideKeyboard();
	}

	private void setupListeners() {
		editText.setListener(new TextChangeListener() {
			@Override
			public void onTextChanged() {
				updateActionButton();
			}
		});

		editText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismissPopups();
			}
		});

		emojiPopup.prepare();
		emojiPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		emojiPopup.setKeyboardListener(new EmojiPopup.KeyboardListener() {
			@Override
			public void onKeyboardClosed() {
				if (emojiPopup.isShowing()) {
					emojiPopup.dismiss();
				}
			}

			@Override
			public void onKeyboardOpened(int height) {
			}
		});
		// Called when an emoji is clicked
		emojiPopup.setEmojiClickListener(new EmojiGrid.EmojiClickListener() {

			@Override
			public void onEmojiClicked(EmojiItem emojicon) {
				if(editText==null || emojicon == null)
					return;

				// A negative start means the field has no selection, so the emoji is appended.
				// Otherwise it replaces the selected range, and min/max handle a backwards
				// selection: start 7 and end 3 replace characters 3 to 7, while start equal to end
				// just inserts.
				int start = editText.getSelectionStart();
				int end = editText.getSelectionEnd();
				if (start < 0) {
					editText.append(emojicon.getText());
				} else {
					editText.getText().replace(Math.min(start, end), Math.max(start, end), emojicon.getText(), 0, emojicon.getText().length());
				}
			}

		});
		// Called on backspace click
		emojiPopup.setBackspaceListener(new EmojiPopup.BackspaceListener() {

			@Override
			public void onBackspaceClicked(View v) {
				// Builds a delete key press flagged as coming from the soft keyboard, so the field
				// deletes as a keyboard backspace does.
				KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);
				editText.dispatchKeyEvent(event);
			}

		});



		plusPopup.registerLayoutListener();
		plusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		plusPopup.setKeyboardListener(new KeyboardPopup.KeyboardListener() {
			@Override
			public void onKeyboardHidden() {
				if (plusPopup.isShowing()) {
					plusPopup.dismiss();
				}
			}

			@Override
			public void onKeyboardShown(int height) {
			}
		});
		// Called when an attachment type is selected
		plusPopup.setItemListener(new ItemClickListener() {
			@Override
			public void onItemClick(EmojiItem attachmentType) {
				if(listener != null) {
					listener.onAttachmentSelected(attachmentType);
				}
			}
		});



		emojiButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if(!emojiPopup.isShowing()){
					if(plusPopup.isShowing()) {
						plusPopup.dismiss();
					}

					// When the keyboard is not open, the field is focused first because
					// showSoftInput acts on a focused view, and the popup is set to show once the
					// keyboard opens.
					if(emojiPopup.isKeyboardOpen()){
						emojiPopup.showNow();
					} else {
						editText.setFocusableInTouchMode(true);
						editText.requestFocus();

						emojiPopup.showWhenKeyboardOpens();
						showKeyboard();
					}
				}
				else{
					emojiPopup.dismiss();
				}
			}

		});

		actionButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// In plus mode the attachment popup goes through the same steps as the emoji
				// button: show now if the keyboard is up, else focus, wait, and request the
				// keyboard.
				if (actionType.equals(ActionType.ACTION_SEND)) {
					sendMessage();
				} else if (actionType.equals(ActionType.ACTION_PLUS)) {
					if (!plusPopup.isShowing()){
						if(emojiPopup.isShowing()) {
							emojiPopup.dismiss();
						}

						if(plusPopup.isKeyboardShown()){
							plusPopup.showAtParent();
						} else {
							editText.setFocusableInTouchMode(true);
							editText.requestFocus();

							plusPopup.showWhenReady();
							showKeyboard();
						}
					} else{
						plusPopup.dismiss();
					}
				}
			}
		});

	}

	private InputMethodManager getInputManager() {
		return (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
	}

	private void showKeyboard() {
		getInputManager().showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
	}

	private void hideKeyboard() {
		InputMethodManager imm = getInputManager();
		// Hides the keyboard only while the input method is accepting text, using the field's
		// window token.
		if(imm.isAcceptingText()) {
			imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		}
	}

	private void sendMessage() {
		// Blank text is ignored, leaving the field and panels untouched. Otherwise the text is
		// captured before the field is cleared, the panels close, and the listener gets the
		// captured string.
		String text = editText.getText().toString();

		if (TextUtils.isNotBlank(text)) {
			editText.getText().clear();
			closePanels();

			if(listener != null) {
				listener.onSend(text);
			}
		}
	}

	private void updateActionButton() {
		// Returns early when auto update is off, which keeps the send mode set in the constructor;
		// otherwise, on each reported text change, non-blank text selects send and blank text
		// selects plus.
		if (!iconAutoUpdate)
			return;

		String text = editText.getText().toString();
		if (TextUtils.isNotBlank(text)) {
			actionButton.setImageResource(R.drawable.ic_action_send_now);
			actionType = ActionType.ACTION_SEND;

		} else {
			actionButton.setImageResource(R.drawable.plus);
			actionType = ActionType.ACTION_PLUS;
		}
	}

	private void showSendAction() {
		actionButton.setImageResource(R.drawable.ic_action_send_now);
		actionType = ActionType.ACTION_SEND;
	}

}
