/*
 * Function object that stands for a reference to ListItemContentBinding.inflate. invoke casts its
 * three untyped arguments and calls the generated inflate. getName, getOwner and getSignature
 * describe the referenced method to Kotlin reflection.
 */
package de.mimelix.yubee.view.main.content;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.mimelix.yubee.databinding.ListItemContentBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Function object for ListItemContentBinding.inflate that takes an inflater, a parent and an
 * attach flag. It serves as the inflate function of the ViewModelRecyclerAdapter built in
 * setupRecyclerView.
 */
final class PostInflater extends FunctionReference implements Function3 {
   /**
    * Stateless, so one shared instance serves every caller.
    */
   public static final PostInflater INSTANCE = new PostInflater();

   @Override
   public final String getName() {
      return "inflate";
   }

   @Override
   public final KDeclarationContainer getOwner() {
      // The owner is the Kotlin class of the binding, so reflection sees inflate as a member of
      // ListItemContentBinding.
      return Reflection.getOrCreateKotlinClass(ListItemContentBinding.class);
   }

   @Override
   public final String getSignature() {
      // This is the JVM descriptor of the referenced method, in which Z is the boolean attach
      // flag. It has to match inflate's parameters.
      return "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lde/mimelix/yubee/databinding/ListItemContentBinding;";
   }

   /**
    * Delegates to the generated static inflate without changing any argument.
    */
   public final ListItemContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return ListItemContentBinding.inflate(inflater, parent, attachToParent);
   }

   /**
    * Arguments of the wrong type throw ClassCastException at the casts.
    */
   @Override
   public ListItemContentBinding invoke(Object inflater, Object parent, Object attachToParent) {
      // The flag is unboxed here, so a null Boolean throws NullPointerException.
      return this.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
   }

   PostInflater() {
      // 3 is the arity, matching Function3.
      super(3);
   }
}
