/*
 * Abstract base for the activity_feedback_culture_cards layout binding, holding its RecyclerView
 * and title TextView. Both bind and inflate pass through ViewDataBinding, which builds the
 * generated binding registered for that layout ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.miko.engage.android.R;

public abstract class FeedbackCultureCardsBinding extends ViewDataBinding {

    public final RecyclerView cardsRecyclerView;

    public final TextView titleTextView;

    public FeedbackCultureCardsBinding(View view, TextView textView, RecyclerView recyclerView, Object obj) {
        // The trailing 0 reserves no observable local fields for this binding.
        super(obj, view, 0);
        this.cardsRecyclerView = recyclerView;
        this.titleTextView = textView;
    }

    public static FeedbackCultureCardsBinding bind(View view) {
        // makes sure the binder mapper is set up before binding
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout ID tells the data-binding mapper which binding class to construct for this
        // view.
        return (FeedbackCultureCardsBinding) ViewDataBinding.bind(null, view, R.layout.activity_feedback_culture_cards);
    }

    public static FeedbackCultureCardsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // inflateInternal inflates the layout and attaches it to viewGroup only when z is true.
        return (FeedbackCultureCardsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_feedback_culture_cards, viewGroup, z, null);
    }
}
