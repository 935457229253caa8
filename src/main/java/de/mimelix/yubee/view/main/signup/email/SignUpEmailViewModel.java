/*
 * Holds the sign-up form state and exposes the submit button style and an invalid-email flag as
 * LiveData. The three update methods store edited text in email, password and confirmPassword and
 * recompute the button style. submit sends all three as a SignUpRequest through the sign-up use
 * case on the schedulers from RxSchedulers. Success marks sign-up complete, shows the success
 * notice and dismisses through the router, while failure goes to the error handler.
 */
package de.mimelix.yubee.view.main.signup.email;

import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import de.mimelix.yubee.core.RxSchedulers;
import de.mimelix.yubee.core.exception.InvalidEmailException;
import de.mimelix.yubee.userprefs.UserPreferences;
import de.mimelix.yubee.signup.SignUpRequest;
import de.mimelix.yubee.signup.SignUpUseCase;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.button.ButtonStyle;
import de.mimelix.yubee.view.common.button.DimmedButtonStyle;
import de.mimelix.yubee.view.common.button.OrangeButtonStyle;
import de.mimelix.yubee.view.common.errorpresenter.ErrorHandler;
import de.mimelix.yubee.view.common.errorpresenter.SignUpUploadNotifier;
import de.mimelix.yubee.view.main.dismissal.Dismissable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpEmailViewModel extends DisposableHost {

  private final Dismissable router;

  private final SignUpUseCase signUpService;

  private final UserPreferences settingsService;

  private final ErrorHandler errorHandler;

  private final SignUpUploadNotifier validEmailHandler;

  private final MutableLiveData<ButtonStyle> buttonState;

  private final MutableLiveData<Boolean> emailInvalid;

  private String email = "";

  private String password = "";

  private String confirmPassword = "";

  /**
   * The button style depends only on email and name. The telephone number plays no part.
   */
  private final void updateButtonState() {
    // isBlank treats whitespace-only text as empty, so a field holding only spaces keeps the
    // button dimmed.
    boolean valid = (!StringsKt.isBlank(this.email) && !StringsKt.isBlank(this.password));
    if (valid) {
      // postValue lets updates come from any thread; observers get the value later on the main
      // thread, and of several quick posts only the latest is delivered.
      this.buttonState.postValue(new OrangeButtonStyle());
    } else {
      this.buttonState.postValue(new DimmedButtonStyle());
    }
  }

  /**
   * Every edit clears the invalid-email mark. Only a failed submit with InvalidEmailException sets it.
   */
  private final String readText(Editable editable) {
    this.emailInvalid.postValue(Boolean.FALSE);
    // String.valueOf returns "null" for a null editable, which is not blank and so counts as
    // filled.
    return String.valueOf(editable);
  }

  public void submit() {
    // The request uses whatever was last typed; submit does not check the button state, so it can
    // run with blank fields.
    SignUpRequest request = new SignUpRequest(this.email, this.password, this.confirmPassword);
    Disposable disposable = RxSchedulers.transformers.applyObservableSchedulers(this.signUpService.signUp(request)).subscribe(new Consumer<Unit>() {
      @Override
      public final void accept(Unit it) {
        SignUpEmailViewModel.this.settingsService.setSignUpCompleted();
        SignUpEmailViewModel.this.validEmailHandler.showUploadSuccess();
        SignUpEmailViewModel.this.router.dismiss();
      }
    }, new Consumer<Throwable>() {
      @Override
      public final void accept(Throwable it) {
        // The email is marked invalid only for an InvalidEmailException. Every error, including that
        // one, still goes to the error handler.
        if (it instanceof InvalidEmailException)
          SignUpEmailViewModel.this.emailInvalid.postValue(Boolean.TRUE);
        ErrorHandler errorHandler = SignUpEmailViewModel.this.errorHandler;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        errorHandler.onError(it);
      }
    });
    Intrinsics.checkNotNullExpressionValue(disposable, "RxSubscriber.defaultObse…          }\n            )");
    // Registering the subscription with DisposableHost lets the host dispose it, after which these
    // callbacks no longer run.
    addDisposable(disposable);
  }

  public SignUpEmailViewModel(Dismissable router,
                              SignUpUseCase signUpService,
                              UserPreferences settingsService,
                              ErrorHandler errorHandler,
                              SignUpUploadNotifier validEmailHandler) {
    this.router = router;
    this.signUpService = signUpService;
    this.settingsService = settingsService;
    this.errorHandler = errorHandler;
    this.validEmailHandler = validEmailHandler;
    this.buttonState = new MutableLiveData<ButtonStyle>();
    this.emailInvalid = new MutableLiveData<Boolean>();
    // Initially the email is not marked invalid and the button is dimmed, until the fields are edited.
    emailInvalid.setValue(Boolean.FALSE);
    // Both initial values use setValue, unlike postValue elsewhere, so they are visible at once
    // but must be set on the main thread.
    this.buttonState.setValue(new DimmedButtonStyle());
  }

  public LiveData<ButtonStyle> getButtonState() {
    return this.buttonState;
  }

  public void close() {
    router.dismiss();
  }

  public LiveData<Boolean> getEmailInvalid() {
    return this.emailInvalid;
  }

  public void openPrivacyPolicy() {
    router.onCancel();
  }

  public void updateEmail(Editable editable) {
    this.email = readText(editable);
    this.updateButtonState();
  }

  public void updateName(Editable editable) {
    // The edited text goes to password, which together with email decides the button style.
    this.password = readText(editable);
    this.updateButtonState();
  }

  public void updateTelephoneNumber(Editable editable) {
    // Text from this field lands in confirmPassword, which is sent on submit but ignored by
    // updateButtonState.
    this.confirmPassword = readText(editable);
    this.updateButtonState();
  }
}
