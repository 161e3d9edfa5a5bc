/*
 * Holds one record of twenty-one fields that Gson fills from a JSON object, each field bound to
 * the key named in its @SerializedName. Fields whose JSON type is not fixed are typed Object, so
 * they hold whatever value Gson produced. The record moves between Android components as a Parcel
 * or by Java serialization, and the Parcel constructor reads fields back in the same order
 * writeToParcel writes them. equals, hashCode and toString each cover all twenty-one fields.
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

public class New implements Serializable, Parcelable
{

    @Expose
    @SerializedName("artid")
    private Integer artid;
    /**
     * Typed Object, so Gson keeps the raw JSON kind: a string stays a String, any number becomes a
     * Double, true or false a Boolean, and null stays null; a JSON 7 here therefore reads back as
     * 7.0, not as an Integer.
     */
    @Expose
    @SerializedName("CatID")
    private Object catID;
    @Expose
    @SerializedName("title_el")
    private String titleEl;
    @Expose
    @SerializedName("text_el")
    private String textEl;
    @Expose
    @SerializedName("title_en")
    private Object titleEn;
    @Expose
    @SerializedName("text_en")
    private Object textEn;
    @Expose
    @SerializedName("img")
    private String img;
    @Expose
    @SerializedName("datein")
    private String datein;
    @Expose
    @SerializedName("url")
    private Object url;
    /**
     * Stays null, not 0, when the key is missing or holds JSON null, so unboxing it into an int
     * throws.
     */
    @Expose
    @SerializedName("isvisible")
    private Integer isvisible;
    @Expose
    @SerializedName("smenuid")
    private Object smenuid;
    @Expose
    @SerializedName("date")
    private Object date;
    @Expose
    @SerializedName("nlink")
    private String nlink;
    @Expose
    @SerializedName("PageUID")
    private String pageUID;
    @Expose
    @SerializedName("catname_el")
    private Object catnameEl;
    @Expose
    @SerializedName("TotalViews")
    private Integer totalViews;
    @Expose
    @SerializedName("catlink")
    private Object catlink;
    @Expose
    @SerializedName("Colorbg")
    private Object colorbg;
    @Expose
    @SerializedName("isfeatured")
    private Integer isfeatured;
    @Expose
    @SerializedName("descr_el")
    private Object descrEl;
    @Expose
    @SerializedName("descr_en")
    private Object descrEn;
    private final static long serialVersionUID = -1718002473936706803L;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public final static Parcelable.Creator<New> CREATOR = new Creator<New>() {


        @SuppressWarnings({
                "unchecked"
        })
        public New createFromParcel(Parcel in) {
            return new New(in);
        }

        public New[] newArray(int size) {
            return (new New[size]);
        }

    }
            ;

    /**
     * Reads one value per field in exactly the order writeToParcel writes them; each readValue
     * consumes a type tag and its data, so adding or moving a field on one side only shifts every
     * later field, and the casts to Integer or String then fail.
     */
    protected New(Parcel in) {
        this.artid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // Each Object field gets back the type writeValue recorded, except that a Map, such as
        // Gson's map for a JSON object, comes back as a HashMap.
        this.catID = in.readValue(Object.class.getClassLoader());
        // A title written as null comes back as null, because writeValue records a null tag
        // instead of a string.
        this.titleEl = ((String) in.readValue((String.class.getClassLoader())));
        this.textEl = ((String) in.readValue((String.class.getClassLoader())));
        this.titleEn = in.readValue(Object.class.getClassLoader());
        this.textEn = in.readValue(Object.class.getClassLoader());
        this.img = ((String) in.readValue((String.class.getClassLoader())));
        this.datein = ((String) in.readValue((String.class.getClassLoader())));
        this.url = in.readValue(Object.class.getClassLoader());
        this.isvisible = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.smenuid = in.readValue(Object.class.getClassLoader());
        this.date = in.readValue(Object.class.getClassLoader());
        this.nlink = ((String) in.readValue((String.class.getClassLoader())));
        this.pageUID = ((String) in.readValue((String.class.getClassLoader())));
        this.catnameEl = in.readValue(Object.class.getClassLoader());
        this.totalViews = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.catlink = in.readValue(Object.class.getClassLoader());
        this.colorbg = in.readValue(Object.class.getClassLoader());
        this.isfeatured = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.descrEl = in.readValue(Object.class.getClassLoader());
        this.descrEn = in.readValue(Object.class.getClassLoader());
    }

    /**
     * Gson builds the object through this constructor and then sets the exposed fields by
     * reflection, so any key absent from the JSON leaves its field null.
     */
    public New() {
    }

    public Integer getArtid() {
        return artid;
    }

    public void setArtid(Integer artid) {
        this.artid = artid;
    }

    /**
     * Sets the field on this same instance and returns it, so chained with calls all change one
     * object; nothing is copied.
     */
    public New withArtid(Integer artid) {
        this.artid = artid;
        return this;
    }

    /**
     * Returns whatever Gson or the Parcel stored, so callers must check the runtime type, for
     * example Double versus String, before casting.
     */
    public Object getCatID() {
        return catID;
    }

    public void setCatID(Object catID) {
        this.catID = catID;
    }

    public New withCatID(Object catID) {
        this.catID = catID;
        return this;
    }

    public String getTitleEl() {
        return titleEl;
    }

    public void setTitleEl(String titleEl) {
        this.titleEl = titleEl;
    }

    public New withTitleEl(String titleEl) {
        this.titleEl = titleEl;
        return this;
    }

    public String getTextEl() {
        return textEl;
    }

    public void setTextEl(String textEl) {
        this.textEl = textEl;
    }

    public New withTextEl(String textEl) {
        this.textEl = textEl;
        return this;
    }

    public Object getTitleEn() {
        return titleEn;
    }

    public void setTitleEn(Object titleEn) {
        this.titleEn = titleEn;
    }

    public New withTitleEn(Object titleEn) {
        this.titleEn = titleEn;
        return this;
    }

    public Object getTextEn() {
        return textEn;
    }

    public void setTextEn(Object textEn) {
        this.textEn = textEn;
    }

    public New withTextEn(Object textEn) {
        this.textEn = textEn;
        return this;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public New withImg(String img) {
        this.img = img;
        return this;
    }

    public String getDatein() {
        return datein;
    }

    public void setDatein(String datein) {
        this.datein = datein;
    }

    public New withDatein(String datein) {
        this.datein = datein;
        return this;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public New withUrl(Object url) {
        this.url = url;
        return this;
    }

    public Integer getIsvisible() {
        return isvisible;
    }

    public void setIsvisible(Integer isvisible) {
        this.isvisible = isvisible;
    }

    public New withIsvisible(Integer isvisible) {
        this.isvisible = isvisible;
        return this;
    }

    public Object getSmenuid() {
        return smenuid;
    }

    public void setSmenuid(Object smenuid) {
        this.smenuid = smenuid;
    }

    public New withSmenuid(Object smenuid) {
        this.smenuid = smenuid;
        return this;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public New withDate(Object date) {
        this.date = date;
        return this;
    }

    public String getNlink() {
        return nlink;
    }

    public void setNlink(String nlink) {
        this.nlink = nlink;
    }

    public New withNlink(String nlink) {
        this.nlink = nlink;
        return this;
    }

    public String getPageUID() {
        return pageUID;
    }

    public void setPageUID(String pageUID) {
        this.pageUID = pageUID;
    }

    public New withPageUID(String pageUID) {
        this.pageUID = pageUID;
        return this;
    }

    public Object getCatnameEl() {
        return catnameEl;
    }

    public void setCatnameEl(Object catnameEl) {
        this.catnameEl = catnameEl;
    }

    public New withCatnameEl(Object catnameEl) {
        this.catnameEl = catnameEl;
        return this;
    }

    public Integer getTotalViews() {
        return totalViews;
    }

    public void setTotalViews(Integer totalViews) {
        this.totalViews = totalViews;
    }

    public New withTotalViews(Integer totalViews) {
        this.totalViews = totalViews;
        return this;
    }

    public Object getCatlink() {
        return catlink;
    }

    public void setCatlink(Object catlink) {
        this.catlink = catlink;
    }

    public New withCatlink(Object catlink) {
        this.catlink = catlink;
        return this;
    }

    public Object getColorbg() {
        return colorbg;
    }

    public void setColorbg(Object colorbg) {
        this.colorbg = colorbg;
    }

    public New withColorbg(Object colorbg) {
        this.colorbg = colorbg;
        return this;
    }

    public Integer getIsfeatured() {
        return isfeatured;
    }

    public void setIsfeatured(Integer isfeatured) {
        this.isfeatured = isfeatured;
    }

    public New withIsfeatured(Integer isfeatured) {
        this.isfeatured = isfeatured;
        return this;
    }

    public Object getDescrEl() {
        return descrEl;
    }

    public void setDescrEl(Object descrEl) {
        this.descrEl = descrEl;
    }

    public New withDescrEl(Object descrEl) {
        this.descrEl = descrEl;
        return this;
    }

    public Object getDescrEn() {
        return descrEn;
    }

    public void setDescrEn(Object descrEn) {
        this.descrEn = descrEn;
    }

    public New withDescrEn(Object descrEn) {
        this.descrEn = descrEn;
        return this;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash, then every
        // field as name=value, with null fields shown as <null>.
        return new ToStringBuilder(this).append("artid", artid).append("catID", catID).append("titleEl", titleEl).append("textEl", textEl).append("titleEn", titleEn).append("textEn", textEn).append("img", img).append("datein", datein).append("url", url).append("isvisible", isvisible).append("smenuid", smenuid).append("date", date).append("nlink", nlink).append("pageUID", pageUID).append("catnameEl", catnameEl).append("totalViews", totalViews).append("catlink", catlink).append("colorbg", colorbg).append("isfeatured", isfeatured).append("descrEl", descrEl).append("descrEn", descrEn).toString();
    }

    @Override
    public int hashCode() {
        // Starts from HashCodeBuilder's defaults, 17 and multiplier 37, and folds in the same
        // twenty-one fields that equals compares, so equal records get equal hashes; an Object
        // field holding Double 7.0 and one holding Integer 7 hash differently.
        return new HashCodeBuilder().append(date).append(descrEn).append(img).append(datein).append(isvisible).append(smenuid).append(descrEl).append(nlink).append(titleEl).append(textEl).append(url).append(textEn).append(colorbg).append(catID).append(artid).append(catnameEl).append(isfeatured).append(catlink).append(titleEn).append(totalViews).append(pageUID).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Also false for null, while subclasses of New pass this check.
        if ((other instanceof New) == false) {
            return false;
        }
        New rhs = ((New) other);
        // EqualsBuilder compares each pair with equals, treats two nulls as equal and stops at the
        // first difference; since Object fields keep their runtime types, a catID of Double 7.0
        // does not equal one of Integer 7.
        return new EqualsBuilder().append(date, rhs.date).append(descrEn, rhs.descrEn).append(img, rhs.img).append(datein, rhs.datein).append(isvisible, rhs.isvisible).append(smenuid, rhs.smenuid).append(descrEl, rhs.descrEl).append(nlink, rhs.nlink).append(titleEl, rhs.titleEl).append(textEl, rhs.textEl).append(url, rhs.url).append(textEn, rhs.textEn).append(colorbg, rhs.colorbg).append(catID, rhs.catID).append(artid, rhs.artid).append(catnameEl, rhs.catnameEl).append(isfeatured, rhs.isfeatured).append(catlink, rhs.catlink).append(titleEn, rhs.titleEn).append(totalViews, rhs.totalViews).append(pageUID, rhs.pageUID).isEquals();
    }


    @Override
    public int describeContents() {
        // No field holds a file descriptor, so the contents flags stay 0.
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag before the value, so an Object field may hold any type
        // Parcel supports, such as String, Double, Boolean, a List or a Map; a value of any other
        // type makes writing fail at runtime.
        dest.writeValue(artid);
        dest.writeValue(catID);
        dest.writeValue(titleEl);
        dest.writeValue(textEl);
        dest.writeValue(titleEn);
        dest.writeValue(textEn);
        dest.writeValue(img);
        dest.writeValue(datein);
        dest.writeValue(url);
        dest.writeValue(isvisible);
        dest.writeValue(smenuid);
        dest.writeValue(date);
        dest.writeValue(nlink);
        dest.writeValue(pageUID);
        dest.writeValue(catnameEl);
        dest.writeValue(totalViews);
        dest.writeValue(catlink);
        dest.writeValue(colorbg);
        dest.writeValue(isfeatured);
        dest.writeValue(descrEl);
        // Written last to match the last read in the Parcel constructor; a new field has to go at
        // the same position in both places.
        dest.writeValue(descrEn);
    }
}
