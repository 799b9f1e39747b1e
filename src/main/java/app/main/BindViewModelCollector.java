/*
 * Reacts to each IdentifyState value for the main activity. Idle switches to the home tab. An
 * error hides the loading indicator and shows a toast. Results hide loading and open
 * DetectResultsActivity with the result as a Parcelable extra. create and i each build a fresh
 * collector bound to the same activity and store the incoming value in it; i then runs
 * invokeSuspend at once and returns Unit.
 */
package app.main;

import android.content.Intent;
import android.os.Parcelable;

import com.mushroom.fungi.identifier.finder.R;

import app.model.IdentifyState;
import renrenor.ui.home.detectResults.DetectResultsActivity;
import renrenor.ui.main.MainActivity;
import app.flow.transform.ActivityUtilsKt;
import app.flow.transform.ToastHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(c = "renrenor.ui.main.MainActivity$bindViewModel$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BindViewModelCollector extends SuspendLambda implements qc.p<Object, Object, Object> {
  public final MainActivity activity;
  // Holds the state being handled, and invokeSuspend casts it to IdentifyState, so it has to be
  // set by create or i before that method runs.
  public Object value;

  public BindViewModelCollector(MainActivity mainActivity, kotlin.coroutines.Continuation<? super BindViewModelCollector> continuation) {
    super(2, (kotlin.coroutines.Continuation) continuation);
    activity = mainActivity;
  }

  @Override
  public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
    BindViewModelCollector collector = new BindViewModelCollector(activity, (kotlin.coroutines.Continuation) continuation);
    collector.value = obj;
    return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
  }

  @Override
  public Object i(Object obj, Object obj2) {
    // A new instance is made for every value instead of reusing this one, so each state is read
    // from its own value field.
    BindViewModelCollector collector = new BindViewModelCollector(activity, (kotlin.coroutines.Continuation) obj2);
    collector.value = obj;
    kotlin.Unit unit = fc.n.a;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    gd.h_2.f(obj);
    IdentifyState identifyState = (IdentifyState) value;
    // Idle is matched by comparison with its singleton INSTANCE, while error and results are
    // matched by type; any other state falls through every branch and does nothing.
    if (q5.e6_2.b(identifyState, IdentifyState.SearchStateIdle.INSTANCE)) {
      activity.showHomeTab();
    } else if (identifyState instanceof IdentifyState.SearchStateError) {
      ActivityUtilsKt.hideLoading();
      String message = activity.getResources().getString(R.string.an_error_occurred);
      ToastHelper.showToast(activity, message, 0, 2);
    } else if (identifyState instanceof IdentifyState.SearchStateResults) {
      ActivityUtilsKt.hideLoading();
      Intent intent = new Intent(activity, DetectResultsActivity.class);
      // The result travels as a Parcelable under this fixed key string, so a reader of the extra
      // must use exactly the same key.
      intent.putExtra("ui.home.detectResults.EXTRA_MUSHROOM_RESULT", (Parcelable) ((IdentifyState.SearchStateResults) identifyState).result);
      activity.startActivity(intent);
    }
    return fc.n.a;
  }
}
