/*
 * Holds a conversation rating, made up of its index, its remark, whether rating is blocked, and
 * its options, and moves it across Android Parcels. fromBlock builds one from a Block, and equals
 * and hashCode compare all four fields. writeToParcel and the Parcel constructor must write and
 * read the fields in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.blocks.lib.models.ConversationRatingOption;

import java.util.ArrayList;
import java.util.List;

public class ConversationRating implements Parcelable {
    /**
     * CREATOR lets the Android Parcel system rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ConversationRating> CREATOR = new Parcelable.Creator<ConversationRating>() {
        public ConversationRating[] newArray(int i) {
            return new ConversationRating[i];
        }

        public ConversationRating createFromParcel(Parcel parcel) {
            return new ConversationRating(parcel);
        }
    };
    public boolean blockRating;
    /**
     * options is final, but the list is stored as given, and no copy is made here.
     */
    public final List<ConversationRatingOption> options;
    public int ratingIndex;
    public String remark;

    public int describeContents() {
        return 0;
    }

    public ConversationRating(int i, String str, boolean z, List<ConversationRatingOption> list) {
        this.ratingIndex = i;
        this.remark = str;
        this.blockRating = z;
        this.options = list;
    }

    public ConversationRating() {
        throw null;
    }

    public static ConversationRating fromBlock(Block block) {
        if (block == null) {
            // A null block yields index -1, an empty remark, blockRating false and an empty list,
            // so no field is null.
            return new ConversationRating(-1, "", false, new ArrayList());
        }
        // Values are taken straight from the block, so a null remark or option list from it is
        // kept as null.
        return new ConversationRating(block.getRatingIndex(), block.getRemark(), block.isBlockRating(), block.getOptions());
    }

    public Integer getRatingIndex() {
        return Integer.valueOf(this.ratingIndex);
    }

    public void setRatingIndex(int i) {
        this.ratingIndex = i;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String str) {
        this.remark = str;
    }

    public boolean isBlockRating() {
        return this.blockRating;
    }

    public void setBlockRating(boolean z) {
        this.blockRating = z;
    }

    public List<ConversationRatingOption> getOptions() {
        return this.options;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConversationRating conversationRating = (ConversationRating) obj;
        // Primitive fields are compared first, then remark and options are compared null-safely,
        // with two nulls counting as equal.
        if (this.ratingIndex != conversationRating.ratingIndex || this.blockRating != conversationRating.blockRating) {
            return false;
        }
        String str = this.remark;
        if (str != null) {
            if (!str.equals(conversationRating.remark)) {
                return false;
            }
        } else if (conversationRating.remark != null) {
            return false;
        }
        List<ConversationRatingOption> list = this.options;
        List<ConversationRatingOption> list2 = conversationRating.options;
        if (list != null) {
            return list.equals(list2);
        }
        if (list2 == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses a standard 31-multiplier mix. For ratingIndex 2, blockRating true and remark and
        // options both null, this gives (2*31 + 1)*31 = 1953, then 1953*31 = 60543.
        int i = ((this.ratingIndex * 31) + (this.blockRating ? 1 : 0)) * 31;
        String str = this.remark;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        List<ConversationRatingOption> list = this.options;
        if (list != null) {
            i2 = list.hashCode();
        }
        return hashCode + i2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.ratingIndex);
        parcel.writeString(this.remark);
        parcel.writeByte(this.blockRating ? (byte) 1 : 0);
        // The field order here must match the Parcel constructor: int, string, byte, list.
        parcel.writeList(this.options);
    }

    public ConversationRating(Parcel parcel) {
        this.ratingIndex = parcel.readInt();
        this.remark = parcel.readString();
        this.blockRating = parcel.readByte() != 0;
        // A fresh ArrayList is filled from the parcel, so options is a non-null list after
        // unparceling.
        this.options = new ArrayList();
        parcel.readList(this.options, ConversationRatingOption.class.getClassLoader());
    }
}
