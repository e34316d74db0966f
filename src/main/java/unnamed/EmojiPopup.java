/*
 * Builds a popup with a backspace key above a grid of fixed emoji, first sized from the keyboard
 * height resource. After prepare registers a layout listener on the root view, each layout pass
 * measures the space under the visible frame, resizes the panel to it, reports changes between
 * open and closed, and carries out a show that showWhenKeyboardOpens deferred. Grid taps go to the
 * grid's own listener and backspace taps to the backspace listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Emoji panel shown over the soft keyboard area: a grid of emoji and a backspace key. Keyboard
 * visibility comes from layout changes of the root view, once prepare has been called.
 */
public class EmojiPopup extends PopupWindow
{
	private static final String[] EMOJI = {
		"\uD83D\uDE00", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE01", "\uD83D\uDE06", "\uD83D\uDE05", "\uD83D\uDE02",
		"\uD83D\uDE42", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E",
		"\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE2E", "\uD83E\uDD14", "\uD83D\uDE34", "\uD83D\uDE31",
		"\uD83D\uDC4D", "\uD83D\uDC4E", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764", "\uD83C\uDF89", "\u265F" };

	private View rootView = null;
	private KeyboardListener keyboardListener = null;
	private BackspaceListener backspaceListener = null;
	private EmojiGrid grid = null;
	private boolean keyboardOpen = false;
	private boolean pendingShow = false;


	public EmojiPopup( View rootView, Context context )
	{
		super( context );
		this.rootView = rootView;

		// Each string becomes an item with no name and icon 0, as the grid shows only the text.
		EmojiItem[] items = new EmojiItem[EMOJI.length];
		for( int i = 0; i < EMOJI.length; i++ )
		{
			items[i] = new EmojiItem( null, EMOJI[i], 0 );
		}
		grid = new EmojiGrid( context, items );

		TextView backspace = new TextView( context );
		backspace.setText( "\u232B" );
		backspace.setTextSize( 24 );
		backspace.setGravity( Gravity.CENTER );
		backspace.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				if( backspaceListener != null )
				{
					backspaceListener.onBackspaceClicked( v );
				}
			}
		} );

		LinearLayout content = new LinearLayout( context );
		content.setOrientation( LinearLayout.VERTICAL );
		content.addView( backspace, new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT ) );
		// Height 0 with weight 1 lets the grid fill whatever height the backspace key leaves.
		content.addView( grid, new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, 0, 1 ) );
		setContentView( content );
		setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
		// Only the starting height; prepare's listener replaces it with the measured keyboard
		// height.
		setHeight( (int) context.getResources().getDimension( AppResources2.DimenResources.keyboard_height ) );
	}


	/**
	 * Starts watching the root view's layout for the soft keyboard opening and closing.
	 */
	public void prepare()
	{
		rootView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				Rect r = new Rect();
				rootView.getWindowVisibleDisplayFrame( r );
				// Full root height minus the visible frame's bottom; for example 1920 minus 1200
				// gives 720 pixels.
				int keyboardHeight = rootView.getRootView().getHeight() - r.bottom;
				// The threshold is 100 dp in pixels, e.g. 300 on a density of 3; smaller gaps
				// count as a closed keyboard.
				if( keyboardHeight > 100 * rootView.getResources().getDisplayMetrics().density )
				{
					setHeight( keyboardHeight );
					// The listener hears only the change from closed to open, not every layout
					// pass while open.
					if( !keyboardOpen && keyboardListener != null )
					{
						keyboardListener.onKeyboardOpened( keyboardHeight );
					}
					keyboardOpen = true;
					if( pendingShow )
					{
						showNow();
						// Cleared after showing, so a deferred request shows the panel once.
						pendingShow = false;
					}
				}
				else
				{
					// Likewise only the change from open to closed is reported.
					if( keyboardOpen && keyboardListener != null )
					{
						keyboardListener.onKeyboardClosed();
					}
					keyboardOpen = false;
				}
			}
		} );
	}


	public void setKeyboardListener( KeyboardListener listener )
	{
		this.keyboardListener = listener;
	}


	public void setEmojiClickListener( EmojiGrid.EmojiClickListener listener )
	{
		grid.setEmojiClickListener( listener );
	}


	public void setBackspaceListener( BackspaceListener listener )
	{
		this.backspaceListener = listener;
	}


	public boolean isKeyboardOpen()
	{
		return keyboardOpen;
	}


	/**
	 * Shows the panel at the bottom of the root view.
	 */
	public void showNow()
	{
		showAtLocation( rootView, Gravity.BOTTOM, 0, 0 );
	}


	/**
	 * Shows the panel once the soft keyboard has opened.
	 */
	public void showWhenKeyboardOpens()
	{
		if( keyboardOpen )
		{
			showNow();
		}
		else
		{
			// Until prepare has been called keyboardOpen stays false, so the request waits for a
			// layout pass that can set it.
			pendingShow = true;
		}
	}


	public interface KeyboardListener
	{
		void onKeyboardOpened( int height );

		void onKeyboardClosed();
	}


	public interface BackspaceListener
	{
		void onBackspaceClicked( View v );
	}
}
