/*
 * Wraps the home screen layout, whose root is a DrawerLayout, and holds typed references to its
 * toolbar, title, navigation view, fragment container and the share, rate, privacy, more-app and
 * cancel rows with their image buttons. Callers either use one of the inflate overloads, which
 * always end in bind, or call bind on a view tree they already have. bind finds every child by id
 * in a fixed order. It then either returns an instance with every field set or throws an exception
 * naming the first id it could not find, so a caller never gets a binding with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.zalnovex.gpstracker.navigation.maps.routefinder.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

public final class HomeControllerBinding {
  /**
   * The inflated root, kept private and handed out through getRoot; it is the same object that
   * bind stores in drawer.
   */
  private final DrawerLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Looked up under the cancel_sub id; each row here is a ConstraintLayout found apart from its
   * image button, which has its own id.
   */
  public final ConstraintLayout cancelSubLayout;

  public final ImageButton cancelSubImageButton;

  public final ImageButton closeButton;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so drawer and getRoot()
   * return the same instance.
   */
  public final DrawerLayout drawer;

  public final ConstraintLayout moreAppLayout;

  public final ImageButton moreAppImageButton;

  public final FragmentContainerView navHostFragment;

  public final NavigationView navView;

  public final ConstraintLayout privacyPolicyLayout;

  public final ImageButton privacyPolicyImageButton;

  public final ConstraintLayout rateAppLayout;

  public final ImageButton rateAppImageButton;

  public final ConstraintLayout shareAppLayout;

  public final ImageButton shareAppImageButton;

  public final ImageView sideNavBanner;

  /**
   * Found under the plain textView id, which SlideOneFragmentBinding also looks up in its own
   * layout.
   */
  public final TextView titleTextView;

  /**
   * Found under the toolbar1 id.
   */
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and by then every argument has passed a null
   * check.
   */
  private HomeControllerBinding(DrawerLayout rootView, AppBarLayout appBarLayout,
      ConstraintLayout cancelSubLayout, ImageButton cancelSubImageButton,
      ImageButton closeButton, DrawerLayout drawer,
      ConstraintLayout moreAppLayout, ImageButton moreAppImageButton,
      FragmentContainerView navHostFragment, NavigationView navView,
      ConstraintLayout privacyPolicyLayout,
      ImageButton privacyPolicyImageButton, ConstraintLayout rateAppLayout,
      ImageButton rateAppImageButton, ConstraintLayout shareAppLayout,
      ImageButton shareAppImageButton, ImageView sideNavBanner,
      TextView titleTextView, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cancelSubLayout = cancelSubLayout;
    this.cancelSubImageButton = cancelSubImageButton;
    this.closeButton = closeButton;
    this.drawer = drawer;
    this.moreAppLayout = moreAppLayout;
    this.moreAppImageButton = moreAppImageButton;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.privacyPolicyImageButton = privacyPolicyImageButton;
    this.rateAppLayout = rateAppLayout;
    this.rateAppImageButton = rateAppImageButton;
    this.shareAppLayout = shareAppLayout;
    this.shareAppImageButton = shareAppImageButton;
    this.sideNavBanner = sideNavBanner;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the DrawerLayout that bind received; no lookup happens here.
   */
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  public static HomeControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static HomeControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, so
    // attaching is done by hand below and bind always gets the new root; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_home_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeControllerBinding bind(View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // id is rewritten before each lookup, so after a break it still holds the one that failed. For
    // example, if cancel_sub_img is absent, the first two lookups pass, id equals
    // R.id.cancel_sub_img, and the message ends with that id's resource name.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the declared type on assignment, so a view with the right id
      // but another class throws ClassCastException here instead of taking the missing-id path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancel_sub;
      ConstraintLayout cancelSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubLayout == null) {
        break missingId;
      }

      id = R.id.cancel_sub_img;
      ImageButton cancelSubImageButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubImageButton == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a DrawerLayout fails with
      // ClassCastException only after the first four children were found, and it never reaches the
      // missing-id message.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.more_app_button;
      ConstraintLayout moreAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreAppLayout == null) {
        break missingId;
      }

      id = R.id.more_app_ib;
      ImageButton moreAppImageButton = ViewBindings.findChildViewById(rootView, id);
      if (moreAppImageButton == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_button;
      ConstraintLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.privacy_policy_ib;
      ImageButton privacyPolicyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImageButton == null) {
        break missingId;
      }

      id = R.id.rate_app_button;
      ConstraintLayout rateAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateAppLayout == null) {
        break missingId;
      }

      id = R.id.rate_app_ib;
      ImageButton rateAppImageButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppImageButton == null) {
        break missingId;
      }

      id = R.id.share_app_button;
      ConstraintLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.share_app_ib;
      ImageButton shareAppImageButton = ViewBindings.findChildViewById(rootView, id);
      if (shareAppImageButton == null) {
        break missingId;
      }

      id = R.id.side_nav_banner;
      ImageView sideNavBanner = ViewBindings.findChildViewById(rootView, id);
      if (sideNavBanner == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views; rootView is cast again, so the
      // root field and drawer hold the same instance.
      return new HomeControllerBinding((DrawerLayout) rootView, appBarLayout, cancelSubLayout,
          cancelSubImageButton, closeButton, drawer, moreAppLayout, moreAppImageButton,
          navHostFragment, navView, privacyPolicyLayout, privacyPolicyImageButton, rateAppLayout,
          rateAppImageButton, shareAppLayout, shareAppImageButton, sideNavBanner, titleTextView,
          toolbar);
    }
    // Entered only through a break; getResourceName turns the numeric id back into its
    // package:type/entry name for the message, which is then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
