/*
 * Writes an observed string into one of the two text views of a settings row, chosen by kind:
 * kinds 0, 2 and 4 write the secondary text view, and every other kind, such as 5, writes the
 * primary one. It is a one-argument Kotlin function so it can be wrapped in an observer; invoke
 * only casts its argument to String and hands it to setText, whatever the kind.
 */
package app.settings.ui;

import app.databinding.SettingsItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSetterFunction extends Lambda implements Function1 {
    public final int kind;
    public final SettingsItemBinding textView;

    public TextSetterFunction(SettingsItemBinding textView, int kind) {
        super(1);
        this.kind = kind;
        this.textView = textView;
    }

    public final void setText(String string) {
        int kind = this.kind;
        SettingsItemBinding textView = this.textView;
        switch (kind) {
            case 0:
                textView.secondaryTextView.setText(string);
                return;
            case 1:
                textView.primaryTextView.setText(string);
                return;
            case 2:
                textView.secondaryTextView.setText(string);
                return;
            case 3:
                textView.primaryTextView.setText(string);
                return;
            // Kind 4 is the one SettingsActionHandler uses for the notification row's secondary
            // text.
            case 4:
                textView.secondaryTextView.setText(string);
                return;
            // Reached for 1, 3, 5 and any kind outside 0 to 4; SettingsActionHandler uses 5 for
            // the notification row's primary text.
            default:
                textView.primaryTextView.setText(string);
                return;
        }
    }

    @Override
    public final Object invoke(Object string) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                setText((String) string);
                return unit;
            case 1:
                setText((String) string);
                return unit;
            case 2:
                setText((String) string);
                return unit;
            case 3:
                setText((String) string);
                return unit;
            case 4:
                setText((String) string);
                return unit;
            default:
                setText((String) string);
                return unit;
        }
    }
}
