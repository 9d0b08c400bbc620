/*
 * Shows a list of title and subtitle rows, each with a play button that plays a bundled raw audio
 * track through a shared player. The selected track, the built URI and the player all live in
 * static AppState fields, so playAt reads and changes shared state.
 */
package app.adapters;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import ads.AdManager.AppState;
import estonian.courses.offline.R;

public class AudioListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
	private final String[] titles;
	private final String[] subtitles;
	TextView titleView;
	TextView subtitleView;
	ImageButton playButton;
	
	public AudioListAdapter(Activity context, String[] titles, String[] subtitles) {
		super(context, R.layout.customlistview, titles);
		this.activity = context;
		this.titles = titles;
		this.subtitles = subtitles;
	}

	// Raw audio resources are named a1, a2, ... for zero-based indices
	private String getStringAudioUri(int index) {
		AppState.audioUri = "android.resource://"
				+ AppState.packageName + "/raw/a" + Integer.toString(index + 1);
		return AppState.audioUri;
	}
	
	/**
	 * Indices outside 0 to 129 leave currentTrack unchanged, so the previous track plays again.
	 * The cast truncates, so 4.7 selects track 4.
	 */
	public void playAt(double trackIndex) {
		if (trackIndex >= 0 & trackIndex < 130) {
			AppState.currentTrack = (int) trackIndex;
		}
		AppState.audioUri = getStringAudioUri(AppState.currentTrack);
				
		// reset returns the player to idle so a new source can be set. If setting or preparing
		// fails, the method returns without playing.
		AppState.mediaPlayer.reset();
		try {
		   AppState.mediaPlayer.setDataSource(AppState.appContext, Uri.parse(AppState.audioUri));
		} catch (Exception e) { return; }	
		try {
			AppState.mediaPlayer.prepare();
		} catch (Exception e) { return; }
		if (AppState.mediaPlayer.isPlaying()) {
			AppState.mediaPlayer.stop();
		}
		AppState.mediaPlayer.start();           
	}
	
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();
		// Each call inflates a fresh row, and the row fields end up pointing at the latest row
		// built.
		View rowView = inflater.inflate(R.layout.customlistview, null, true);
		titleView = rowView.findViewById(R.id.text111);
		subtitleView = rowView.findViewById(R.id.text222);
		titleView.setText(titles[position]);
		subtitleView.setText(subtitles[position]);
		playButton = rowView.findViewById(R.id.imageButton67);
		playButton.setOnClickListener(new View.OnClickListener(){
		    @Override
		    public void onClick(View v) {
				AudioListAdapter.this.notifyDataSetChanged();
		    	
		    	// Row position is shifted by startWord, the lesson's first index, so row 0 plays track startWord.
		    	playAt(position+AppState.startWord);		    	
		    }
		});
		
		return rowView;
	}
}
