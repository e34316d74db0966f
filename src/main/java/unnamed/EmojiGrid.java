/*
 * Shows the given emoji as a seven-column grid of centered text cells, and passes a tapped cell's
 * item to the listener set on it, if any.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * Grid of emoji; a tap on a cell tells the EmojiClickListener.
 */
public class EmojiGrid extends GridView
{
	private EmojiClickListener listener = null;


	public EmojiGrid( Context context, final EmojiItem[] items )
	{
		super( context );
		setNumColumns( 7 );
		// The layout resource is 0 because getView below makes its own cells and never inflates
		// one.
		setAdapter( new ArrayAdapter<EmojiItem>( context, 0, items )
		{
			@Override
			public View getView( int position, View convertView, ViewGroup parent )
			{
				// A recycled TextView is reused; all styling is set again anyway, so either path
				// gives the same cell.
				TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView( getContext() );
				cell.setGravity( Gravity.CENTER );
				cell.setTextSize( 24 );
				cell.setText( getItem( position ).getText() );
				return cell;
			}
		} );
		setOnItemClickListener( new OnItemClickListener()
		{
			@Override
			public void onItemClick( android.widget.AdapterView<?> parent, View view, int position, long id )
			{
				if( listener != null )
				{
					// The position indexes the same array the adapter shows, so it names the
					// tapped item; taps before a listener is set are dropped.
					listener.onEmojiClicked( items[position] );
				}
			}
		} );
	}


	public void setEmojiClickListener( EmojiClickListener listener )
	{
		this.listener = listener;
	}


	public interface EmojiClickListener
	{
		void onEmojiClicked( EmojiItem emojicon );
	}
}
