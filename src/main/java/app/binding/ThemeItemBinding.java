package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * The root is a LinearLayout here. bind casts to that type and throws ClassCastException if the
 * layout root is something else.
 */
public final class ThemeItemBinding implements b_2 {
  @o0_2
  public final LinearLayout root;

  @o0_2
  public final ImageView themeImage;

  public ThemeItemBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView themeImage) {
    this.root = rootView;
    this.themeImage = themeImage;
  }

  @Override
  @o0_2
  public LinearLayout getRoot() {
    return root;
  }

  @o0_2
  public static ThemeItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ThemeItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent. It also
    // avoids adding the root twice when attachToParent is set.
    View root = inflater.inflate(AppResources.Layout.theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ThemeItemBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = AppResources.Id.iv_theme_image;
      // This is the only required child. A null result throws before the root cast is reached.
      ImageView themeImage = c_2.a(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      return new ThemeItemBinding((LinearLayout) rootView, themeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
