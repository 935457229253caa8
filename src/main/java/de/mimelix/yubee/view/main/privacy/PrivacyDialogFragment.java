/*
 * Shows a full-screen, non-cancelable dialog that lists the privacy documents the user has
 * accepted and opens one when its row is tapped. The view model is created in onCreateView with
 * the activity's bottom-navigation nav controller. onStart asks it to refresh agreements, which
 * publishes a document list; the observer set in onViewCreated turns that list into localized
 * names in the list adapter. Row positions follow the view model's list order, and that is how a
 * click is mapped back to a document.
 */
package de.mimelix.yubee.view.main.privacy;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.PrivacyDialogBinding;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class PrivacyDialogFragment extends DialogFragment {
   /**
    * Created in onCreate, before any view exists, and kept across view recreations; it holds
    * display names only.
    */
   private ArrayAdapter<String> listAdapter;
   /**
    * Replaced on each onCreateView; the later callbacks rely on it having been set there.
    */
   private PrivacyDialogViewModel viewModel;
   private HashMap viewCache;

   public static final ArrayAdapter getListAdapter(PrivacyDialogFragment fragment) {
      return fragment.listAdapter;
   }

   public static final PrivacyDialogViewModel getViewModel(PrivacyDialogFragment fragment) {
      return fragment.viewModel;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Back presses and outside taps cannot close it; closing goes through the router's dismiss,
      // which the view model's accept reaches.
      this.setCancelable(false);
      // Style 0 is the normal dialog style, and the theme supplies the full-screen look.
      this.setStyle(0, R.style.FullScreenDialog);
      Context context = this.getContext();
      if(context == null) {
         throw new NullPointerException();
      } else {
         this.listAdapter = new ArrayAdapter<>(context, R.layout.list_item_privacy_document);
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Dialog dialog = this.getDialog();
      if(dialog != null) {
         Window window = dialog.getWindow();
         if(window != null) {
            // A colour value of 0 is fully transparent, so the window draws no background of its
            // own behind the layout.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      PrivacyDialogFragmentFactory.Creator creator = PrivacyDialogFragmentFactory.creator;
      FragmentActivity activity = this.getActivity();
      if(activity == null) {
         throw new NullPointerException();
      } else {
         // The controller comes from the activity's bottom-navigation host rather than from this
         // dialog's own views.
         NavController navController = Navigation.findNavController(activity, R.id.fragmentHostBottomNavigation);
         PrivacyDialogViewModel createdViewModel = creator.create(this, navController);
         this.viewModel = createdViewModel;
         PrivacyDialogBinding binding = PrivacyDialogBinding.inflate(inflater, container, false);
         // The fragment itself owns the binding, not a view lifecycle.
         binding.setLifecycleOwner(this);
         binding.setListModel(this.viewModel);
         return binding.getRoot();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Disposables are cleared with the fragment, not the view, matching the fragment-owned
      // binding and observer.
      this.viewModel.clearDisposables();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs each time the dialog starts, so the list reflects the current consent whenever the
      // dialog becomes visible.
      this.viewModel.refreshAgreements();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ListView documentListView = (ListView)this.findCachedView(ViewIds.documentListView);
      documentListView.setAdapter(this.listAdapter);

      this.viewModel.getDocuments().observe(this, new Observer<List<? extends PrivacyDocument>>() {
         @Override
         public final void onChanged(List<? extends PrivacyDocument> listOfChangedDocuments) {
            // The adapter is emptied and refilled in the order of the emitted list, so row
            // positions equal list indexes. For example, if only the terms are accepted, row 0 is
            // the terms entry, and tapping it opens the terms.
            PrivacyDialogFragment.getListAdapter(PrivacyDialogFragment.this).clear();
            ArrayAdapter adapter = PrivacyDialogFragment.getListAdapter(PrivacyDialogFragment.this);
            // Presizes the list to the source collection's size; 10 is used only when the size is
            // unknown.
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(listOfChangedDocuments, 10));
            for(PrivacyDocument document : listOfChangedDocuments) {
               String name = PrivacyDialogFragment.this.getString(document.getNameResId());
               names.add(name);
            }

            adapter.addAll(names);
         }
      });
      ListView clickableListView = (ListView)this.findCachedView(ViewIds.documentListView);
      clickableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Passes only the row position; the view model resolves it against its current
            // document list.
            PrivacyDialogFragment.getViewModel(PrivacyDialogFragment.this).onDocumentClicked(position);
         }
      });
   }

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Same id-to-view cache as in the content fragment: it searches under getView, returns null
    * when there is no view, and is emptied in onDestroyView.
    */
   public View findCachedView(int id) {
      if(this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(Integer.valueOf(id));
      if(view == null) {
         View rootView = this.getView();
         if(rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this.viewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }
}
