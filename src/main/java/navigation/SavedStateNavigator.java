package navigation;

import navmodel.NavigationEntry;

import collections.MapUtils;

import routing.RouteDecoder;

import runtime.Intrinsics;

import reflect.FactoryClass;

import androidx.lifecycle.L_2;

public final class SavedStateNavigator implements EntryProvider {
   private final L_2 savedState;

   public SavedStateNavigator(L_2 state) {
      Intrinsics.checkNotNullParameter(state, "state");
      this.savedState = state;
   }

   @Override
   public NavigationEntry getEntry(FactoryClass type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return (NavigationEntry) RouteDecoder.decode(this.savedState, type, MapUtils.emptyMap());
   }
}
