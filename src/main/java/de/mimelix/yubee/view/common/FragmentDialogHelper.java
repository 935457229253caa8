/*
 * Shows and removes dialog fragments on a FragmentManager held weakly, so every entry point does
 * nothing once that manager has been collected. showDialog shows a DialogFragment under a tag.
 * dismissByTag and dismissLoadingIndicator find a fragment by its tag and pass it to
 * dismissFragment, which removes it in a transaction. showLoadingIndicator builds the loading
 * dialog, attaches the caller's callback and shows it under a fixed tag that
 * dismissLoadingIndicator relies on.
 */
package de.mimelix.yubee.view.common;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.mimelix.yubee.view.main.recordingrunning.loading.LoadingIndicatorDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import java.lang.ref.WeakReference;

public final class FragmentDialogHelper {
    private final WeakReference<FragmentManager> fragmentManagerRef;

    public FragmentDialogHelper(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.fragmentManagerRef = new WeakReference<>(fragmentManager);
    }

    /**
     * Entry point for calls that leave out the tag. When bit 2 of mask is set, tag becomes null,
     * so showDialog builds a tag from the fragment's class name instead.
     */
    public static /* synthetic */ void showDialog$default(FragmentDialogHelper fragmentDialogHelper, DialogFragment fragment, String tag, int mask, Object handler) {
        if ((mask & 2) != 0) {
            tag = null;
        }
        fragmentDialogHelper.showDialog(fragment, tag);
    }

    public final void dismissFragment(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(fragment, "dialogFragment");
        // Only a fragment that is resumed and not already being removed is taken out. A dialog
        // that has been shown but is not yet resumed, or is already being removed, is left alone,
        // which also avoids removing it twice.
        if (fragment.isResumed() && !fragment.isRemoving()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    public final void dismissByTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFragmentByTag(tag) ?: return");
                dismissFragment(fragmentManager, fragment);
            }
        }
    }

    public final void dismissLoadingIndicator() {
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            // Must stay the same string that showLoadingIndicator shows the dialog under, or the
            // dialog will never be found here.
            Fragment fragment = fragmentManager.findFragmentByTag("loadingIndicatorDialogTag");
            if (fragment != null) {
                Intrinsics.checkNotNullExpressionValue(fragment, "fragmentManager.findFrag\u2026AG)\n            ?: return");
                dismissFragment(fragmentManager, fragment);
            }
        }
    }

    public final void setResumeCallback(LoadingIndicatorDialogFragment loadingIndicatorDialogFragment, Function0<Unit> onResumeCallBack) {
        Intrinsics.checkNotNullParameter(loadingIndicatorDialogFragment, "fragment");
        Intrinsics.checkNotNullParameter(onResumeCallBack, "onResumeCallBack");
        // The callback is stored as the fragment's dismiss action. When it fires is decided by
        // LoadingIndicatorDialogFragment.
        loadingIndicatorDialogFragment.setDismissAction(onResumeCallBack);
    }

    public final void showDialog(DialogFragment fragment, String tag) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            try {
                StringBuilder sb = new StringBuilder();
                sb.append(fragment.getClass().getSimpleName());
                sb.append("Tag");
                // An explicit tag wins. Otherwise the simple class name plus Tag is used, so
                // LoadingIndicatorDialogFragment becomes LoadingIndicatorDialogFragmentTag.
                fragment.show(fragmentManager, tag != null ? tag : sb.toString());
            } catch (IllegalStateException e) {
                Timber.w(e);
            }
        }
    }

    public final void showLoadingIndicator(Function0<Unit> onResumeCallBack) {
        Intrinsics.checkNotNullParameter(onResumeCallBack, "onResumeCallBack");
        FragmentManager fragmentManager = this.fragmentManagerRef.get();
        if (fragmentManager != null) {
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "fragmentManager.get() ?: return");
            LoadingIndicatorDialogFragment loadingIndicatorDialogFragment = new LoadingIndicatorDialogFragment();
            // The callback is attached before show, so it is already in place once the fragment
            // starts its lifecycle.
            setResumeCallback(loadingIndicatorDialogFragment, onResumeCallBack);
            showDialog(loadingIndicatorDialogFragment, "loadingIndicatorDialogTag");
            fragmentManager.findFragmentByTag("loadingIndicatorDialogTag");
        }
    }
}
