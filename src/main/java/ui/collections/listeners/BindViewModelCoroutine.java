/*
 * Applies one Mushroom to the collection details screen through the layout binding and activity
 * held in its fields. i makes a fresh instance on the same binding and activity, stores the value
 * in mushroom, runs invokeSuspend at once and returns Unit; create does the same setup but leaves
 * the running to the caller. invokeSuspend never suspends: it fills the name, description and
 * add-or-remove label, hides the 3D-model and video sections when their lists are empty, and
 * installs click listeners that capture this mushroom.
 */
package ui.collections.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mushroom.fungi.identifier.finder.R;

import renrenor.data.model.Mushroom;
import renrenor.databinding.ActivityCollectionDetailsBinding;
import renrenor.ui.collections.collectionDetails.CollectionDetailsActivity;

import q5.e6_2;

import qc.p;

import util.TextViewUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@lc.e_2(
   c = "renrenor.ui.collections.collectionDetails.CollectionDetailsActivity$bindViewModel$1$1",
   f = "CollectionDetailsActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class BindViewModelCoroutine extends SuspendLambda implements p<Object, Object, Object> {
   // Untyped slot filled by i or create before invokeSuspend runs; invokeSuspend casts it to
   // Mushroom, so a value of any other type throws ClassCastException there.
   public Object mushroom;
   public final ActivityCollectionDetailsBinding binding;
   public final CollectionDetailsActivity activity;

   @Override
   public Object i(Object item, Object completion) {
      Mushroom mushroom = (Mushroom) item;
      kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
      BindViewModelCoroutine coroutine = new BindViewModelCoroutine(this.binding, this.activity, continuation);
      coroutine.mushroom = mushroom;
      kotlin.Unit unitValue = fc.n.a;
      coroutine.invokeSuspend(unitValue);
      return unitValue;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      gd.h_2.f(result);
      Mushroom mushroom = (Mushroom) this.mushroom;
      binding.tvName.setText(mushroom.name);
      TextView tvDesc = binding.tvDesc;
      e6_2.f(tvDesc, "tvDesc");
      TextViewUtils.bindText(tvDesc, mushroom.description);
      TextView tvAddToCollection = binding.tvAddToCollection;
      Resources resources;
      int stringId;
      // The label follows inCollection: true shows the remove_from_collection string, false shows
      // add_to_collection.
      if (mushroom.inCollection) {
         resources = activity.getResources();
         stringId = R.string.remove_from_collection;
      } else {
         resources = activity.getResources();
         stringId = R.string.add_to_collection;
      }

      tvAddToCollection.setText(resources.getString(stringId));
      // Sections without content are hidden
      if (mushroom.models3d.isEmpty()) {
         View tv3DModels = binding.tv3DModels;
         e6_2.f(tv3DModels, "tv3DModels");
         tv3DModels.setVisibility(View.GONE);
         View cv3DModels = binding.cv3DModels;
         e6_2.f(cv3DModels, "cv3DModels");
         cv3DModels.setVisibility(View.GONE);
      }

      if (mushroom.videos.isEmpty()) {
         View tvVideoGallery = binding.tvVideoGallery;
         e6_2.f(tvVideoGallery, "tvVideoGallery");
         tvVideoGallery.setVisibility(View.GONE);
         View cvVideoGallery = binding.cvVideoGallery;
         e6_2.f(cvVideoGallery, "cvVideoGallery");
         cvVideoGallery.setVisibility(View.GONE);
      }

      FrameLayout cvWiki = binding.cvWiki;
      // The listeners are replaced on every call and capture the current mushroom; kind 0 selects
      // the CollectionDetailsActivity branch of OpenWebClickListener and Open3DListClickListener.
      cvWiki.setOnClickListener(new OpenWebClickListener(activity, mushroom, 0));
      TextView tvView3DModel = binding.tvView3DModel;
      tvView3DModel.setOnClickListener(new Open3DListClickListener(activity, mushroom, 0));
      TextView tvWatchVideos = binding.tvWatchVideos;
      tvWatchVideos.setOnClickListener(new OpenVideoListClickListener(activity, mushroom));
      return fc.n.a;
   }

   public BindViewModelCoroutine(ActivityCollectionDetailsBinding binding, CollectionDetailsActivity activity, kotlin.coroutines.Continuation<? super BindViewModelCoroutine> continuation) {
      // 2 is the arity handed to SuspendLambda, matching the two arguments i takes.
      super(2, (kotlin.coroutines.Continuation) continuation);
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
      BindViewModelCoroutine coroutine = new BindViewModelCoroutine(this.binding, this.activity, (kotlin.coroutines.Continuation) continuation);
      coroutine.mushroom = value;
      return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
   }
}
