/*
 * Binds one BriefcaseRecord to the card's views. setRecord stores the record and sets dirty bit 1,
 * and i() resets the flags to bit 2. b() takes the flags under the lock and, if either bit is set,
 * reads the title, subtitle and primed flag, then writes the text, text colors, thumbnail alpha
 * and badge visibility. A primed record is drawn at full alpha with the badge gone; an unprimed or
 * null record is drawn at half alpha with the badge shown.
 */
package offline.briefcase.databinding;

import com.salesforce.chatter.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.nitro.data.model.BriefcaseRecord;

public final class BriefcaseCardBindingImpl extends BriefcaseCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is set by setRecord and bit 2 by i(). b() reads and zeroes this field under the
     * object's lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.offline_briefcase_record_view, 5);
    }

    public BriefcaseCardBindingImpl(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, ImageView imageView) {
        super(bindingComponent, view, (SimpleDraweeView)simpleDraweeView, (TextView)textView, (TextView)textView2, (ImageView)imageView);
    }

    @Override
    public final void b() {
        float mProgress = 0.0f;
        int _tmp = 0;
        long dirtyFlags2 = 0;
        // Copying and clearing the flags in one locked step means a setRecord that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0;
        }

        BriefcaseRecord mRecord = briefcaseRecord;
        String mRecordTitle = null;
        String mRecordSubtitle = null;
        boolean isActivated = false;
        int mRecordTitleF = 0;
        int mActivated = 0;

        if ((dirtyFlags2 & 3L) != 0L) {
            // With a null record the title and subtitle stay null and isActivated stays false, so
            // the card gets the unprimed styling with null text.
            if (mRecord != null) {
                mRecordTitle = mRecord.getTitle();
                mRecordSubtitle = mRecord.getSubtitle();
                isActivated = mRecord.getPrimed();
            }

            if ((dirtyFlags2 & 3L) != 0L) {
                dirtyFlags2 |= isActivated ? 680 : 340;
            }
            // Example: a primed record gives the title briefcase_card_binding_color_2, the
            // subtitle _3, alpha 1.0 and badge visibility 8 (GONE). An unprimed record gives
            // briefcase_card_binding_color for both texts, alpha 0.5 and badge visibility 0.
            mActivated = (isActivated) ? v_2.f(R.color.briefcase_card_binding_color_2, (View)titleView) : v_2.f(R.color.briefcase_card_binding_color, (View)titleView);
            mProgress = (isActivated) ? 1.0f : 0.5f;

            _tmp = (isActivated) ? 8 : 0;
            mRecordTitleF = (isActivated) ? v_2.f(R.color.briefcase_card_binding_color_3, (View)subtitleView) : v_2.f(R.color.briefcase_card_binding_color, (View)subtitleView);
        }
        if ((dirtyFlags2 & 3L) != 0L) {
            if (v_2.o >= 11) {
                thumbnail.setAlpha(mProgress);
            }
            TextViewBindingAdapter.setText(subtitleView, mRecordSubtitle);
            this.subtitleView.setTextColor(mRecordTitleF);
            TextViewBindingAdapter.setText(titleView, mRecordTitle);
            this.titleView.setTextColor(mActivated);
            badge.setVisibility(_tmp);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces any pending flags with bit 2 alone, which mask 3 in b() accepts, so the
            // next pass rewrites every view from the current record.
            dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked, so field-change notices never dirty this card.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object object) {
        // Only variable id 24 is recognized and routed to setRecord; any other id returns false.
        if (24 == variableId) {
            setRecord((BriefcaseRecord)object);
            return true;
        }
        return false;
    }

    @Override
    public final void setRecord(BriefcaseRecord Record) {
        this.briefcaseRecord = Record;
        synchronized (this) {
            dirtyFlags |= 1;
        }

        a(24);
        o();
    }
}
