/*
 * Holds an expand/collapse state as LiveData of ExpandableToggle. Each value carries a flag, false
 * when collapsed and true when expanded, plus two callbacks that call back into expand and
 * collapse. An observer can therefore switch the state through the value it receives. The initial
 * collapsed value is set synchronously, and later changes are posted to the main thread.
 */
package de.mimelix.yubee.view.main.recommendations.common.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.view.common.expandable.ExpandableToggle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpansionController implements ExpansionSource {
  private final MutableLiveData<ExpandableToggle> expansionState = new MutableLiveData<>();

  public void collapse() {
    // collapse and expand differ only in the final flag; both callbacks are rebuilt on every call.
    this.expansionState.postValue(new ExpandableToggle(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.expand();
        return Unit.INSTANCE;
      }

    }, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.collapse();
        return Unit.INSTANCE;
      }

    }, false));
  }

  public void expand() {
    this.expansionState.postValue(new ExpandableToggle(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.expand();
        return Unit.INSTANCE;
      }

    }, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.collapse();
        return Unit.INSTANCE;
      }

    }, true));
  }

  @Override
  public LiveData<ExpandableToggle> getExpansionState() {
    return this.expansionState;
  }


  {
    // This initializer runs after the field initializer above, so expansionState already exists.
    // setValue then gives observers a collapsed value at once.
    this.expansionState.setValue(new ExpandableToggle(new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.expand();
        return Unit.INSTANCE;
      }

    }, new Function0<Unit>() {
      @Override
      public Unit invoke() {
        ExpansionController.this.collapse();
        return Unit.INSTANCE;
      }

    }, false));
  }
}
