/*
 * Draws one string with Compose's Material Text in one of two fixed styles. invoke unboxes the
 * composer and the changed bits and passes them to content, which branches on caseId. The instance
 * holds only its text and its case, so each recomposition draws the same output.
 */
package app.events.compose;

import androidx.compose.ui.res.ColorResources_androidKt;

import com.quaranix.miko.engage.android.R;

import font.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

import text.TextStyleDefaults;

import theme.AppTextStyles;

import androidx.compose.ui.Modifier;

import app.content.DbQueryUtil;

/**
 * caseId 0 draws text as a 24sp heading. Any other caseId draws a grey 17sp label.
 */
public final class LabelText extends Lambda implements Function2 {

  public final int caseId;
  /**
   * May be null; only the default branch replaces a null with an empty string.
   */
  public final String text;

  /**
   * The text comes first and the case second, the reverse of the field order.
   */
  public LabelText(String str, int i10) {
    super(2);
    this.caseId = i10;
    this.text = str;
  }

  /**
   * changed carries Compose's changed bits for this call; content reads only its low bits to
   * decide whether to skip.
   */
  public final void content(Composer composer, int changed) {
    switch (this.caseId) {
      case 0:
        {
          // The content is skipped only when it is not forced, the inputs are reported unchanged,
          // and the composer allows skipping.
          if ((changed & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
              composerImpl.skipToGroupEnd();
              return;
            }
          }
          boolean marker = ComposerKt.isTraceInProgress();
          // The style comes from the shared heading style, with a 24sp value passed to copy. Mask
          // 65534 makes Text use defaults for the parameters at indices 1 to 15, so only the text
          // and the style are supplied.
          TextKt.Text(
              this.text,
              null,
              0L,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              TextStyleDefaults.copy(AppTextStyles.HEADING, 0L, 0L, null, DbQueryUtil.sp(24), 16646143),
              composer,
              0,
              0,
              65534);
          return;
        }
      default:
        {
          if ((changed & 11) == 2) {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            if (composerImpl2.getSkipping()) {
              composerImpl2.skipToGroupEnd();
              return;
            }
          }
          boolean marker2 = ComposerKt.isTraceInProgress();
          String str = this.text;
          // A null text shows as an empty label instead of failing.
          if (str == null) {
            str = "";
          }
          long color = ColorResources_androidKt.colorResource(R.color.n200, composer, 0);
          long fontSize = DbQueryUtil.sp(17);
          TextStyle weight = TextStyle.LABEL;
          // Mask 131024 leaves bits 0 to 3 and 5 clear, so the text, the full-width modifier, the
          // color, the font size and the weight argument are used, and every other parameter takes
          // its default. Changed value 199728 marks the modifier, the font size and the weight as
          // static.
          TextKt.Text(
              str,
              androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
              color,
              fontSize,
              null,
              weight,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              composer,
              199728,
              0,
              131024);
          return;
        }
    }
  }

  @Override
  public final Object invoke(Object composerValue, Object changedValue) {
    Unit unit = Unit.INSTANCE;
    // Both branches make the same call. content itself switches on caseId.
    switch (this.caseId) {
      case 0:
        content((Composer) composerValue, ((Number) changedValue).intValue());
        return unit;
      default:
        content((Composer) composerValue, ((Number) changedValue).intValue());
        return unit;
    }
  }
}
