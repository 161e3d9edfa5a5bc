/*
 * Holds one staff record as read from JSON and lets it travel between Android components or
 * through Java serialization. Gson fills the private fields by matching each @SerializedName key,
 * and the getters, setters and chaining with-methods give access to them afterwards. writeToParcel
 * flattens the record into a Parcel, and CREATOR rebuilds it through the Parcel constructor; those
 * two must visit the fields in the same order. equals, hashCode and toString all cover every
 * field, so two records are equal only when each field matches.
 */
package gr.valrorio.deejay957.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Both Serializable and Parcelable are implemented, so the record can go into an Intent extra or a
 * Bundle either way. The two paths share no code, and each must be kept in step when a field is
 * added.
 */
public class Producer implements Serializable, Parcelable
{

    /**
     * Fixed serialization version: Java deserialization rejects a stream whose stored UID differs,
     * so change it only when old serialized forms should stop loading.
     */
    private static final long serialVersionUID = 3594870174327903137L;

    @SerializedName("StaffId")
    @Expose
    private Integer staffId;
    @SerializedName("Image")
    @Expose
    private String image;
    /**
     * Fields typed Object take whatever Gson's default handling produces for the JSON value: null
     * stays null, a string becomes a String, a number a Double, an object a Map and an array a
     * List. Callers must check the type before casting.
     */
    @SerializedName("Name_en")
    @Expose
    private Object nameEn;
    @SerializedName("Name_el")
    @Expose
    private String nameEl;
    @SerializedName("Title_en")
    @Expose
    private Object titleEn;
    @SerializedName("Title_el")
    @Expose
    private Object titleEl;
    @SerializedName("CV_en")
    @Expose
    private Object cVEn;
    @SerializedName("CV_el")
    @Expose
    private String cVEl;
    @SerializedName("Rank")
    @Expose
    private Integer rank;
    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("datein")
    @Expose
    private String datein;
    /**
     * isMain and isvisible are stored as the Integer from JSON rather than a boolean. They stay
     * null when the key is missing, because Gson leaves unmatched fields at their default.
     */
    @SerializedName("IsMain")
    @Expose
    private Integer isMain;
    @SerializedName("Category_el")
    @Expose
    private Object categoryEl;
    @SerializedName("Category_en")
    @Expose
    private Object categoryEn;
    @SerializedName("StaffLink")
    @Expose
    private String staffLink;
    @SerializedName("CatID")
    @Expose
    private Object catID;
    @SerializedName("PageUID")
    @Expose
    private String pageUID;
    @SerializedName("isvisible")
    @Expose
    private Integer isvisible;
    @SerializedName("Tel")
    @Expose
    private Object tel;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("Facebook")
    @Expose
    private String facebook;
    @SerializedName("Twitter")
    @Expose
    private String twitter;
    @SerializedName("Youtube")
    @Expose
    private Object youtube;
    @SerializedName("Instagram")
    @Expose
    private String instagram;

    /**
     * Rebuilds a record from a Parcel written by writeToParcel. Parcel values carry no names, so
     * each readValue must come in exactly the order the fields were written; reading one out of
     * place shifts every later field and usually fails on a cast. Boxed reads are cast because
     * readValue returns Object, and a null written earlier comes back as null.
     */
    protected Producer(Parcel in) {
        staffId = (Integer) in.readValue(Integer.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        // Object fields are read without a cast; the type restored is whatever writeValue recorded
        // for the value.
        nameEn = in.readValue(Object.class.getClassLoader());
        nameEl = (String) in.readValue(String.class.getClassLoader());
        titleEn = in.readValue(Object.class.getClassLoader());
        titleEl = in.readValue(Object.class.getClassLoader());
        cVEn = in.readValue(Object.class.getClassLoader());
        cVEl = (String) in.readValue(String.class.getClassLoader());
        rank = (Integer) in.readValue(Integer.class.getClassLoader());
        datein = (String) in.readValue(String.class.getClassLoader());
        isMain = (Integer) in.readValue(Integer.class.getClassLoader());
        categoryEl = in.readValue(Object.class.getClassLoader());
        categoryEn = in.readValue(Object.class.getClassLoader());
        staffLink = (String) in.readValue(String.class.getClassLoader());
        catID = in.readValue(Object.class.getClassLoader());
        pageUID = (String) in.readValue(String.class.getClassLoader());
        isvisible = (Integer) in.readValue(Integer.class.getClassLoader());
        tel = in.readValue(Object.class.getClassLoader());
        email = in.readValue(Object.class.getClassLoader());
        facebook = (String) in.readValue(String.class.getClassLoader());
        twitter = (String) in.readValue(String.class.getClassLoader());
        youtube = in.readValue(Object.class.getClassLoader());
        instagram = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No args constructor for use in serialization
     *
     */
    public Producer() {
    }

    /**
     * Plain accessors: getters return the stored reference, setters replace it, and null is
     * accepted everywhere.
     */
    public Integer getStaffId() {
        return staffId;
    }

    public void setStaffId(Integer staffId) {
        this.staffId = staffId;
    }

    /**
     * Chaining setter: it mutates this instance and returns the same object rather than a copy.
     * For example, new Producer().withStaffId(5).withRank(2) yields one record with both fields
     * set.
     */
    public Producer withStaffId(Integer staffId) {
        this.staffId = staffId;
        return this;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Producer withImage(String image) {
        this.image = image;
        return this;
    }

    public Object getNameEn() {
        return nameEn;
    }

    public void setNameEn(Object nameEn) {
        this.nameEn = nameEn;
    }

    public Producer withNameEn(Object nameEn) {
        this.nameEn = nameEn;
        return this;
    }

    public String getNameEl() {
        return nameEl;
    }

    public void setNameEl(String nameEl) {
        this.nameEl = nameEl;
    }

    public Producer withNameEl(String nameEl) {
        this.nameEl = nameEl;
        return this;
    }

    public Object getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(Object titleEn) {
        this.titleEn = titleEn;
    }

    public Producer withTitleEn(Object titleEn) {
        this.titleEn = titleEn;
        return this;
    }

    public Object getTitleEl() {
        return titleEl;
    }

    public void setTitleEl(Object titleEl) {
        this.titleEl = titleEl;
    }

    public Producer withTitleEl(Object titleEl) {
        this.titleEl = titleEl;
        return this;
    }

    public Object getCVEn() {
        return cVEn;
    }

    public void setCVEn(Object cVEn) {
        this.cVEn = cVEn;
    }

    public Producer withCVEn(Object cVEn) {
        this.cVEn = cVEn;
        return this;
    }

    public String getCVEl() {
        return cVEl;
    }

    public void setCVEl(String cVEl) {
        this.cVEl = cVEl;
    }

    public Producer withCVEl(String cVEl) {
        this.cVEl = cVEl;
        return this;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Producer withRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public String getDatein() {
        return datein;
    }

    public void setDatein(String datein) {
        this.datein = datein;
    }

    public Producer withDatein(String datein) {
        this.datein = datein;
        return this;
    }

    public Integer getIsMain() {
        return isMain;
    }

    public void setIsMain(Integer isMain) {
        this.isMain = isMain;
    }

    public Producer withIsMain(Integer isMain) {
        this.isMain = isMain;
        return this;
    }

    public Object getCategoryEl() {
        return categoryEl;
    }

    public void setCategoryEl(Object categoryEl) {
        this.categoryEl = categoryEl;
    }

    public Producer withCategoryEl(Object categoryEl) {
        this.categoryEl = categoryEl;
        return this;
    }

    public Object getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(Object categoryEn) {
        this.categoryEn = categoryEn;
    }

    public Producer withCategoryEn(Object categoryEn) {
        this.categoryEn = categoryEn;
        return this;
    }

    public String getStaffLink() {
        return staffLink;
    }

    public void setStaffLink(String staffLink) {
        this.staffLink = staffLink;
    }

    public Producer withStaffLink(String staffLink) {
        this.staffLink = staffLink;
        return this;
    }

    public Object getCatID() {
        return catID;
    }

    public void setCatID(Object catID) {
        this.catID = catID;
    }

    public Producer withCatID(Object catID) {
        this.catID = catID;
        return this;
    }

    public String getPageUID() {
        return pageUID;
    }

    public void setPageUID(String pageUID) {
        this.pageUID = pageUID;
    }

    public Producer withPageUID(String pageUID) {
        this.pageUID = pageUID;
        return this;
    }

    public Integer getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(Integer isvisible) {
        this.isvisible = isvisible;
    }

    public Producer withIsvisible(Integer isvisible) {
        this.isvisible = isvisible;
        return this;
    }

    public Object getTel() {
        return tel;
    }

    public void setTel(Object tel) {
        this.tel = tel;
    }

    public Producer withTel(Object tel) {
        this.tel = tel;
        return this;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Producer withEmail(Object email) {
        this.email = email;
        return this;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public Producer withFacebook(String facebook) {
        this.facebook = facebook;
        return this;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public Producer withTwitter(String twitter) {
        this.twitter = twitter;
        return this;
    }

    public Object getYoutube() {
        return youtube;
    }

    public void setYoutube(Object youtube) {
        this.youtube = youtube;
    }

    public Producer withYoutube(Object youtube) {
        this.youtube = youtube;
        return this;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public Producer withInstagram(String instagram) {
        this.instagram = instagram;
        return this;
    }

    /**
     * Lists every field by name, prefixed with the class name and identity hash that
     * ToStringBuilder's default style adds, so the output grows with the longest string fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("staffId", staffId).append("image", image).append("nameEn", nameEn).append("nameEl", nameEl).append("titleEn", titleEn).append("titleEl", titleEl).append("cVEn", cVEn).append("cVEl", cVEl).append("rank", rank).append("datein", datein).append("isMain", isMain).append("categoryEl", categoryEl).append("categoryEn", categoryEn).append("staffLink", staffLink).append("catID", catID).append("pageUID", pageUID).append("isvisible", isvisible).append("tel", tel).append("email", email).append("facebook", facebook).append("twitter", twitter).append("youtube", youtube).append("instagram", instagram).toString();
    }

    /**
     * Hashes the same 23 fields that equals compares, which keeps equal records on equal hashes;
     * the order differs from declaration but only has to stay fixed. HashCodeBuilder starts at 17
     * and, for each field, multiplies the running total by 37 and adds the field's hashCode,
     * adding nothing for null. An all-null record therefore hashes to 17 multiplied by 37
     * twenty-three times, wrapped in int arithmetic.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(categoryEn).append(youtube).append(image).append(datein).append(categoryEl).append(isvisible).append(isMain).append(facebook).append(staffLink).append(nameEn).append(titleEl).append(instagram).append(nameEl).append(catID).append(cVEn).append(twitter).append(cVEl).append(titleEn).append(rank).append(tel).append(pageUID).append(staffId).append(email).toHashCode();
    }

    /**
     * Value equality across all 23 fields; a field added to the class must be appended here and in
     * hashCode together.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also accepts subclasses and rejects null, so equals(null) returns false
        // without a NullPointerException.
        if ((other instanceof Producer) == false) {
            return false;
        }
        Producer rhs = ((Producer) other);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a record
        // with an unset email equals another whose email is also unset. It skips the remaining
        // comparisons once one pair differs.
        return new EqualsBuilder().append(categoryEn, rhs.categoryEn).append(youtube, rhs.youtube).append(image, rhs.image).append(datein, rhs.datein).append(categoryEl, rhs.categoryEl).append(isvisible, rhs.isvisible).append(isMain, rhs.isMain).append(facebook, rhs.facebook).append(staffLink, rhs.staffLink).append(nameEn, rhs.nameEn).append(titleEl, rhs.titleEl).append(instagram, rhs.instagram).append(nameEl, rhs.nameEl).append(catID, rhs.catID).append(cVEn, rhs.cVEn).append(twitter, rhs.twitter).append(cVEl, rhs.cVEl).append(titleEn, rhs.titleEn).append(rank, rhs.rank).append(tel, rhs.tel).append(pageUID, rhs.pageUID).append(staffId, rhs.staffId).append(email, rhs.email).isEquals();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeValue tags each entry
     * with its type, which is how the constructor can restore nulls and the Object fields; a value
     * of a type Parcel cannot tag makes writeValue throw. flags is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(staffId);
        dest.writeValue(image);
        dest.writeValue(nameEn);
        dest.writeValue(nameEl);
        dest.writeValue(titleEn);
        dest.writeValue(titleEl);
        dest.writeValue(cVEn);
        dest.writeValue(cVEl);
        dest.writeValue(rank);
        dest.writeValue(datein);
        dest.writeValue(isMain);
        dest.writeValue(categoryEl);
        dest.writeValue(categoryEn);
        dest.writeValue(staffLink);
        dest.writeValue(catID);
        dest.writeValue(pageUID);
        dest.writeValue(isvisible);
        dest.writeValue(tel);
        dest.writeValue(email);
        dest.writeValue(facebook);
        dest.writeValue(twitter);
        dest.writeValue(youtube);
        dest.writeValue(instagram);
    }

    /**
     * Android looks up this public static CREATOR field to rebuild Producer instances from a
     * Parcel, for example when one is read back from an Intent extra.
     */
    public static final Parcelable.Creator<Producer> CREATOR = new Parcelable.Creator<Producer>() {
        @Override
        public Producer createFromParcel(Parcel in) {
            return new Producer(in);
        }

        // Lets the framework allocate a typed array of the given length, with null entries, when
        // unparceling Producer arrays.
        @Override
        public Producer[] newArray(int size) {
            return new Producer[size];
        }
    };

}
