/*
 * Shows the magazine post list in a swipe-to-refresh recycler view backed by a ContentViewModel.
 * onCreateView builds the view model from the fragment lifecycle and the nav controller found from
 * the container, binds it, and wraps the binding root in a bottom-navigation container.
 * onViewCreated then wires the refresh gesture to loadPosts and, only if the view model exists,
 * attaches the adapter and observes the posts. onStart loads offline posts, onResume calls
 * openMagazine, and onDestroyView clears the view model's disposables and the cached view lookups.
 */
package de.mimelix.yubee.view.main.content;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.mimelix.beelectric.R;
import de.mimelix.yubee.ViewIds;
import de.mimelix.yubee.databinding.ContentFragmentBinding;
import de.mimelix.yubee.view.common.BottomNavContainer;
import de.mimelix.yubee.view.common.DisposableHost;
import de.mimelix.yubee.view.common.ViewModelRecyclerAdapter;
import de.mimelix.yubee.view.main.content.list.MagazinePostAdapter;
import de.mimelix.yubee.view.main.content.list.PostBindingFactory;
import de.mimelix.yubee.view.main.content.list.PostItemList;

import kotlin.reflect.KProperty1;

import java.util.HashMap;

public final class ContentFragment extends Fragment {
   /**
    * Set in onCreateView; the other callbacks null-check it, so they do nothing when no view model
    * has been created.
    */
   private ContentViewModel viewModel;
   /**
    * Maps a view id to the view found under the current root view; it is emptied in onDestroyView
    * so entries never outlive that view.
    */
   private HashMap viewCache;

   public void clearViewCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   /**
    * Returns the cached view for an id, or looks it up under getView and caches it. With no root
    * view it returns null and caches nothing; a failed lookup stores null, which the next call
    * treats as a miss and looks up again.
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

   /**
    * Static accessor the anonymous refresh listener uses, so it reads the view model when the
    * gesture fires rather than when the listener is set up.
    */
   public static final ContentViewModel getViewModel(ContentFragment fragment) {
      return fragment.viewModel;
   }

   /**
    * Needs the root view, so it runs from onViewCreated; the cast assumes the layout contains the
    * swipe layout id.
    */
   private final void setupRefresh() {
      ((SwipeRefreshLayout)this.findCachedView(ViewIds.contentSwipeLayout)).setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            ContentViewModel contentViewModel = ContentFragment.getViewModel(ContentFragment.this);
            if(contentViewModel != null) {
               contentViewModel.loadPosts();
            }

         }
      });
   }

   private final void setupRecyclerView() {
      Context context = this.getContext();
      LinearLayoutManager layoutManager = new LinearLayoutManager(context);
      RecyclerView recyclerView = (RecyclerView)this.findCachedView(ViewIds.contentRecyclerView);
      recyclerView.setLayoutManager(layoutManager);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      Context requiredContext = this.getContext();
      if(requiredContext == null) {
         throw new NullPointerException();
      } else {
         // The adapter starts with an empty post list; the observer below fills it.
         MagazinePostAdapter adapter = new MagazinePostAdapter(requiredContext, new PostItemList(), new PostBindingFactory());
         PostInflater inflateFunction = PostInflater.INSTANCE;
         KProperty1 idProperty = PostIdProperty.instance;
         PostBinder bindFunction = PostBinder.INSTANCE;
         // built but never used; the list uses the magazine post adapter
         new ViewModelRecyclerAdapter<>(inflateFunction, idProperty, bindFunction);
         RecyclerView contentRecyclerView = (RecyclerView)this.findCachedView(ViewIds.contentRecyclerView);
         contentRecyclerView.setAdapter(adapter);
         ContentViewModel contentViewModel = this.viewModel;
         if(contentViewModel != null) {
            LiveData posts = contentViewModel.getPosts();
            if(posts != null) {
               // The observer is bound to the view lifecycle, and each emission replaces the
               // adapter's posts.
               posts.observe(getViewLifecycleOwner(), new PostListObserver(adapter));
            }
         }

      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      ContentFragmentBinding binding = ContentFragmentBinding.inflate(inflater);
      // The view model is created here, before onViewCreated, which checks for it before setting
      // up the list.
      ContentViewModelFactory.Companion factory = ContentViewModelFactory.companion;
      Lifecycle lifecycle = this.getLifecycle();
      FragmentActivity activity = this.getActivity();
      // Requires the fragment to be attached to an activity; otherwise it fails at once with a
      // NullPointerException.
      if(activity == null) {
         throw new NullPointerException();
      } else {
         // The controller is looked up from the container view passed in, so the container must
         // sit inside a navigation host or the lookup throws.
         NavController navController = Navigation.findNavController(container);
         ContentViewModel createdViewModel = factory.create(lifecycle, navController);
         this.viewModel = createdViewModel;
         binding.setViewModel(createdViewModel);
         binding.setLifecycleOwner(getViewLifecycleOwner());
         BottomNavContainer.Factory containerFactory = BottomNavContainer.factory;
         View root = binding.getRoot();
         // Returns the bottom-navigation container rather than the binding root, so getView and
         // findCachedView search from that container.
         return containerFactory.inflateContainer(inflater, root);
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The view model's subscriptions end with the view, and the id cache is emptied so a
      // recreated view is never served views from the old one.
      DisposableHost disposableHost = this.viewModel;
      if(disposableHost != null) {
         disposableHost.clearDisposables();
      }

      this.clearViewCache();
   }

   @Override
   public void onResume() {
      super.onResume();
      ContentViewModel contentViewModel = this.viewModel;
      if(contentViewModel != null) {
         // Runs on every resume, including each return to this screen.
         contentViewModel.openMagazine();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      ContentViewModel contentViewModel = this.viewModel;
      if(contentViewModel != null) {
         // Runs on every start, so it comes before the openMagazine call in onResume.
         contentViewModel.loadOfflinePosts();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // Refresh wiring does not need the view model yet; the listener checks for it only when the
      // gesture fires.
      this.setupRefresh();
      if(this.viewModel != null) {
         this.setupRecyclerView();
      }

   }
}
