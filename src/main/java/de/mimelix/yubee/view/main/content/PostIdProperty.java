/*
 * Kotlin property reference for the long id of MagazinePostViewData, handed to the generic
 * recycler adapter as the property that identifies each item. get casts the receiver and returns
 * its id boxed as a Long.
 */
package de.mimelix.yubee.view.main.content;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class PostIdProperty extends PropertyReference1 {
   public static final KProperty1 instance = new PostIdProperty();

   @Override
   public String getName() {
      return "id";
   }

   @Override
   public KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(MagazinePostViewData.class);
   }

   @Override
   public String getSignature() {
      // JVM descriptor of the getter: it takes no arguments and returns a primitive long.
      return "getId()J";
   }

   @Override
   public Object get(Object receiver) {
      return Long.valueOf(((MagazinePostViewData)receiver).getId());
   }

   PostIdProperty() {
   }
}
