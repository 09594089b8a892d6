/*
 * Watches each page load in WebPayActivity's payment WebView and reacts to the URL. A success page
 * URL adds the intent's "Druto" amount to the cached userBalance, writes the result as the user's
 * new Balance in Firebase and opens MywalletActivity. A cancel page URL shows a failure toast and
 * opens MywalletActivity. Phone, mail and WhatsApp links are handed to outside apps through the
 * shared browserIntent, and the WebView steps back.
 */
package tortevia.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

class WebPayViewClient extends WebViewClient {
  final WebPayActivity webPayActivity;

  WebPayViewClient(WebPayActivity activity) {
    super();
    webPayActivity = activity;
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    // The check uses contains with a prefix that runs up to the transactionId parameter, and it
    // fires when loading starts, before the page has rendered.
    if (url.contains("https://uniquepaybd.com/assets/android/success.php?transactionId")) {
      // Handle success response
      String[] parts = url.split("\\?");
      // The matched prefix already contains a '?' followed by text, so parts[1] always exists and
      // holds the query string.
      String queryString = parts[1];
      String[] params = queryString.split("&");
      // Only pairs that split into exactly two pieces are read. Both "key=" (trailing empties are
      // dropped) and "a=b=c" are skipped.
      for (String param : params) {
        String[] keyValue = param.split("=");
        if (keyValue.length == 2) {
          String key = keyValue[0];
          String value = keyValue[1];

          switch (key) {
            case "success":
              String success = value;
              break;
            case "paymentAmount":
              String paymentAmount = value;
              break;
            case "paymentFee":
              String paymentFee = value;
              break;
            case "transactionId":
              String transactionId = value;
              break;
            case "p_type":
              String pType = value;
              break;
            case "paid_by":
              String paidBy = value;
              break;
            default:
              break;
          }
        }
      }
      webPayActivity.userData = new HashMap<>();
      // The new balance is the cached balance plus the "Druto" extra, truncated by the long cast.
      // For example, "250" plus "99.5" is 349.5, stored as "349". Both strings must parse, or
      // parseDouble throws.
      webPayActivity.userData.put(
          "Balance",
          String.valueOf(
              (long)
                  (Double.parseDouble(webPayActivity.userBalance)
                      + Double.parseDouble(
                          webPayActivity.getIntent().getStringExtra("Druto")))));
      // updateChildren writes only the Balance key under the user's uid, leaving the user's other
      // fields as they are.
      webPayActivity
          .usersRef
          .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
          .updateChildren(webPayActivity.userData);
      webPayActivity.userData.clear();

      ToastHelper.showToast(webPayActivity.getApplicationContext(), "Payment Successful \u2705\u2705");
      // setClass pins browserIntent to MywalletActivity; the link branches below reuse the same
      // intent.
      webPayActivity.browserIntent.setClass(
          webPayActivity.getApplicationContext(), MywalletActivity.class);
      webPayActivity.startActivity(webPayActivity.browserIntent);
    }
    if (url.contains("https://uniquepaybd.com/assets/android/cancel.php?transactionId")) {
      // Handle cancel response
      ToastHelper.showToast(
          webPayActivity.getApplicationContext(), "Payment Failed \u26a0\ufe0f\u26a0\ufe0f");
      webPayActivity.browserIntent.setClass(
          webPayActivity.getApplicationContext(), MywalletActivity.class);
      webPayActivity.startActivity(webPayActivity.browserIntent);
    }
    // Open phone, e-mail and WhatsApp links outside the WebView
    if (url.contains("tel:")) {
      webPayActivity.browserIntent.setAction(Intent.ACTION_VIEW);
      webPayActivity.browserIntent.setData(Uri.parse(url));
      // The component is cleared because browserIntent may still name MywalletActivity from a
      // payment result. An explicit component would override resolution by URI and open that
      // activity instead.
      webPayActivity.browserIntent.setComponent(null);
      webPayActivity.startActivity(webPayActivity.browserIntent);
      // goBack returns the WebView to the page it showed before the external link.
      webPayActivity.payWebView.goBack();
    } else {
      // The checks are nested else branches, so one URL triggers at most one external launch; tel:
      // is tested first.
      if (url.contains("mailto")) {
        webPayActivity.browserIntent.setAction(Intent.ACTION_VIEW);
        webPayActivity.browserIntent.setData(Uri.parse(url));
        webPayActivity.browserIntent.setComponent(null);
        webPayActivity.startActivity(webPayActivity.browserIntent);
        webPayActivity.payWebView.goBack();
      } else {
        if (url.contains("whatsapp://send/?")) {
          webPayActivity.browserIntent.setAction(Intent.ACTION_VIEW);
          webPayActivity.browserIntent.setData(Uri.parse(url));
          webPayActivity.browserIntent.setComponent(null);
          webPayActivity.startActivity(webPayActivity.browserIntent);
          webPayActivity.payWebView.goBack();
        }
      }
    }
    // The default handling still runs after any of the actions above.
    super.onPageStarted(view, url, favicon);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
  }
}
