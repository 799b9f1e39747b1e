/*
 * Key listener for the activity's search field. An Enter press with non-empty text launches
 * SearchActivity carrying the typed keyword, then clears the field.
 */
package app.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import renrenor.ui.main.MainActivity;
import renrenor.ui.search.SearchActivity;

public final class SearchKeyListener implements View.OnKeyListener {
  public final MainActivity activity;

  public SearchKeyListener(MainActivity mainActivity) {
    activity = mainActivity;
  }

  @Override
  public final boolean onKey(View view, int i, KeyEvent keyEvent) {
    // ACTION_DOWN of the Enter key starts a search with the typed keyword
    if(keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
      if(i == KeyEvent.KEYCODE_ENTER) {
        CharSequence text = activity.getBinding().edtSearch.getText();
        // Empty text starts no search and falls through to return false, so the event is not
        // consumed; a key-up of Enter also ends there.
        if(text.length() > 0) {
          Intent intent = new Intent(this.activity, SearchActivity.class);
          intent.putExtra("extra_keyword", this.activity.getBinding().edtSearch.getText().toString());
          activity.startActivity(intent);
          // The field is cleared only after the keyword has been copied into the Intent as a
          // String, so clearing does not affect the search.
          this.activity.getBinding().edtSearch.setText("");
          return true;
        }
      }
    }
    return false;
  }
}
