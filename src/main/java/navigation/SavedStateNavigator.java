/*
 * Rebuilds a typed navigation entry from the SavedStateHandle supplied at construction, using the
 * route class the caller asks for.
 */
package navigation;

import navmodel.NavigationEntry;

import kotlin.collections.MapsKt;

import androidx.navigation.SavedStateHandleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateNavigator implements EntryProvider {
   private final SavedStateHandle savedState;

   public SavedStateNavigator(SavedStateHandle state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.savedState = state;
   }

   @Override
   public NavigationEntry getEntry(KClass type) {
      Intrinsics.checkNotNullParameter(type, "type");
      // Decodes the handle's saved arguments into an instance of the given class, with an empty
      // map so no custom argument types are used. The cast throws if the result is not a
      // NavigationEntry.
      return (NavigationEntry) SavedStateHandleKt.internalToRoute(this.savedState, type, MapsKt.emptyMap());
   }
}
