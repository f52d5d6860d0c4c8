package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.AppResources;
import o.o0_2;
import o.q0_2;
import u9.b_2;
import u9.c_2;

/**
 * Typed handles to the web_view layout. When built through bind, every field is non-null.
 */
public final class WebViewBinding implements b_2 {
  @o0_2
  public final ConstraintLayout root;

  @o0_2
  public final ImageView arrowImage;

  @o0_2
  public final ConstraintLayout titleBar;

  @o0_2
  public final TextView titleText;

  @o0_2
  public final WebView webView;

  public WebViewBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView arrowImage,
      @o0_2 ConstraintLayout titleBar, @o0_2 TextView titleText, @o0_2 WebView webView) {
    this.root = rootView;
    this.arrowImage = arrowImage;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @o0_2
  public static WebViewBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static WebViewBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout root rather than the
    // parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static WebViewBinding bind(@o0_2 View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, and id keeps the last one tried. The error therefore names the
      // first missing view. For example, it reports title_bar when iv_arrow was found but
      // title_bar was not.
      id = AppResources.Id.iv_arrow;
      ImageView arrowImage = c_2.a(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = AppResources.Id.title_bar;
      ConstraintLayout titleBar = c_2.a(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = AppResources.Id.tv_title;
      TextView titleText = c_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.Id.web_view;
      WebView webView = c_2.a(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewBinding((ConstraintLayout) rootView, arrowImage, titleBar, titleText,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
