/*
 * Stateless function object that puts a post into a ListItemContentBinding, usable wherever a
 * Kotlin two-argument function is expected.
 */
package de.mimelix.yubee.view.main.content;

import androidx.databinding.ViewDataBinding;

import de.mimelix.yubee.databinding.ListItemContentBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one post to a list item binding.
 */
final class PostBinder extends Lambda<Unit> implements Function2<MagazinePostViewData, ViewDataBinding, Unit> {
   /**
    * One shared instance suffices since it holds no state.
    */
   public static final PostBinder INSTANCE = new PostBinder();

   /**
    * The binding must be a ListItemContentBinding, or the cast throws ClassCastException.
    */
   public final void bind(MagazinePostViewData magazinePostViewData, ViewDataBinding viewDataBinding) {
      ((ListItemContentBinding)viewDataBinding).setContent(magazinePostViewData);
   }

   @Override
   public Unit invoke(MagazinePostViewData magazinePostViewData, ViewDataBinding viewDataBinding) {
      // invoke only forwards to bind and returns Unit, as Function2 requires a result.
      this.bind(magazinePostViewData, viewDataBinding);
      return Unit.INSTANCE;
   }

   PostBinder() {
      // 2 is the arity, matching Function2.
      super(2);
   }
}
