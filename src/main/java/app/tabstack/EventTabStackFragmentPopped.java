/*
 * Result reported when a tab-stack fragment is popped, holding the request code, result code and
 * optional Intent that TabStackResult exposes through its getters. equals and hashCode both use
 * all three values, so equal results hash alike.
 */
package app.tabstack;

import android.content.Intent;

import com.salesforce.android.tabstack.TabStackResult;

public final class EventTabStackFragmentPopped extends TabStackResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public EventTabStackFragmentPopped(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override
    public final int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any TabStackResult with the same codes and data compares equal, so equality holds across
        // implementations, not only between instances of this class.
        if (obj instanceof TabStackResult) {
            TabStackResult tabStackResult = (TabStackResult) obj;
            if (this.requestCode == tabStackResult.getRequestCode() && this.resultCode == tabStackResult.getResultCode()) {
                Intent intent = this.data;
                // A null Intent matches only a null result Intent; otherwise Intent.equals
                // decides.
                if (intent == null) {
                    return tabStackResult.getResultData() == null;
                } else {
                    return intent.equals(tabStackResult.getResultData());
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = (((1000003 ^ this.requestCode) * 1000003) ^ this.resultCode) * 1000003;
        Intent intent = this.data;
        // A null Intent adds 0 through the XOR, so the hash then depends only on the two codes;
        // the multiplications wrap on int overflow.
        return (intent == null ? 0 : intent.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        return "EventTabStackFragmentPopped{requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + "}";
    }

    @Override
    public final Intent getResultData() {
        return this.data;
    }
}
