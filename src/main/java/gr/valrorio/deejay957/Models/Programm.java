/*
 * A mutable data holder for fourteen fields, each bound by its @SerializedName annotation to a
 * JSON key, so Gson can fill it from and write it to JSON. The same fields can also cross Android
 * process or component boundaries as a Parcel, through CREATOR, the Parcel constructor and
 * writeToParcel, which must read and write in the same order. It also supports Java serialization.
 * Plain setters and chaining with* methods change the same instance. equals, hashCode and toString
 * cover all fourteen fields.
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

public class Programm implements Serializable, Parcelable {

    /**
     * Android finds the Parcelable factory through this public static field, which must be named
     * CREATOR, to rebuild instances from a Parcel.
     */
    public static final Creator<Programm> CREATOR = new Creator<Programm>() {
        @Override
        public Programm createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields back in the
            // order writeToParcel wrote them.
            return new Programm(in);
        }

        @Override
        public Programm[] newArray(int size) {
            // The returned array holds only nulls; Android fills it element by element.
            return new Programm[size];
        }
    };
    /**
     * Java serialization checks this value, so changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private final static long serialVersionUID = -417874067328179214L;
    @SerializedName("ProgramID")
    @Expose
    private Integer programID;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Image")
    @Expose
    private String image;
    @SerializedName("DayNum")
    @Expose
    private Integer dayNum;
    @SerializedName("Rank")
    @Expose
    private Integer rank;
    @SerializedName("Hours")
    @Expose
    private String hours;
    /**
     * Being typed Object, this field takes whatever shape Gson gives untyped JSON: a number such
     * as 5 becomes Double 5.0, a string stays a String, and a nested object becomes a map. A value
     * parsed from JSON therefore does not equal one set by hand as Integer 5.
     */
    @SerializedName("ProducerID")
    @Expose
    private Object producerID;
    @SerializedName("ProducerInfos")
    @Expose
    private String producerInfos;
    @SerializedName("Description")
    @Expose
    private Object description;
    @SerializedName("DateIn")
    @Expose
    private String dateIn;
    @SerializedName("IsActive")
    @Expose
    private Object isActive;
    @SerializedName("IsVisible")
    @Expose
    private Integer isVisible;
    /**
     * These two keys are lowercase, unlike the capitalised keys above, and must stay that way to
     * match the JSON.
     */
    @SerializedName("starts")
    @Expose
    private String starts;
    @SerializedName("ends")
    @Expose
    private String ends;

    /**
     * Each read must match, position by position, the write in writeToParcel; reading in a
     * different order would cast a value to the wrong type and throw ClassCastException.
     * readValue, rather than a typed read, lets null come back as null.
     */
    protected Programm(Parcel in) {
        programID = (Integer) in.readValue(Integer.class.getClassLoader());
        title = (String) in.readValue(String.class.getClassLoader());
        image = (String) in.readValue(String.class.getClassLoader());
        dayNum = (Integer) in.readValue(Integer.class.getClassLoader());
        rank = (Integer) in.readValue(Integer.class.getClassLoader());
        hours = (String) in.readValue(String.class.getClassLoader());
        // For these Object fields no cast is made, so readValue returns whatever type writeValue
        // recorded.
        producerID = in.readValue(Object.class.getClassLoader());
        producerInfos = (String) in.readValue(String.class.getClassLoader());
        description = in.readValue(Object.class.getClassLoader());
        dateIn = (String) in.readValue(String.class.getClassLoader());
        isActive = in.readValue(Object.class.getClassLoader());
        isVisible = (Integer) in.readValue(Integer.class.getClassLoader());
        starts = (String) in.readValue(String.class.getClassLoader());
        ends = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Leaves every field null; Gson or the setters fill them afterwards.
     */
    public Programm() {
    }

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public Programm(Integer programID, String title, String image, Integer dayNum, Integer rank, String hours, Object producerID, String producerInfos, Object description, String dateIn, Object isActive, Integer isVisible, String starts, String ends) {
        this.programID = programID;
        this.title = title;
        this.image = image;
        this.dayNum = dayNum;
        this.rank = rank;
        this.hours = hours;
        this.producerID = producerID;
        this.producerInfos = producerInfos;
        this.description = description;
        this.dateIn = dateIn;
        this.isActive = isActive;
        this.isVisible = isVisible;
        this.starts = starts;
        this.ends = ends;
    }

    public Integer getProgramID() {
        return programID;
    }

    /**
     * @param programID The ProgramID
     */
    public void setProgramID(Integer programID) {
        this.programID = programID;
    }

    /**
     * Like every with* method, this changes this instance and returns it so calls can be chained;
     * no copy is made.
     */
    public Programm withProgramID(Integer programID) {
        this.programID = programID;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Programm withTitle(String title) {
        this.title = title;
        return this;
    }

    public String getImage() {
        return image;
    }

    /**
     * @param image The Image
     */
    public void setImage(String image) {
        this.image = image;
    }

    public Programm withImage(String image) {
        this.image = image;
        return this;
    }

    public Integer getDayNum() {
        return dayNum;
    }

    /**
     * @param dayNum The DayNum
     */
    public void setDayNum(Integer dayNum) {
        this.dayNum = dayNum;
    }

    public Programm withDayNum(Integer dayNum) {
        this.dayNum = dayNum;
        return this;
    }

    public Integer getRank() {
        return rank;
    }

    /**
     * @param rank The Rank
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Programm withRank(Integer rank) {
        this.rank = rank;
        return this;
    }

    public String getHours() {
        return hours;
    }

    /**
     * @param hours The Hours
     */
    public void setHours(String hours) {
        this.hours = hours;
    }

    public Programm withHours(String hours) {
        this.hours = hours;
        return this;
    }

    public Object getProducerID() {
        return producerID;
    }

    /**
     * @param producerID The ProducerID
     */
    public void setProducerID(Object producerID) {
        this.producerID = producerID;
    }

    public Programm withProducerID(Object producerID) {
        this.producerID = producerID;
        return this;
    }

    public String getProducerInfos() {
        return producerInfos;
    }

    /**
     * @param producerInfos The ProducerInfos
     */
    public void setProducerInfos(String producerInfos) {
        this.producerInfos = producerInfos;
    }

    public Programm withProducerInfos(String producerInfos) {
        this.producerInfos = producerInfos;
        return this;
    }

    public Object getDescription() {
        return description;
    }

    /**
     * @param description The Description
     */
    public void setDescription(Object description) {
        this.description = description;
    }

    public Programm withDescription(Object description) {
        this.description = description;
        return this;
    }

    public String getDateIn() {
        return dateIn;
    }

    /**
     * @param dateIn The DateIn
     */
    public void setDateIn(String dateIn) {
        this.dateIn = dateIn;
    }

    public Programm withDateIn(String dateIn) {
        this.dateIn = dateIn;
        return this;
    }

    public Object getIsActive() {
        return isActive;
    }

    /**
     * @param isActive The IsActive
     */
    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public Programm withIsActive(Object isActive) {
        this.isActive = isActive;
        return this;
    }

    public Integer getIsVisible() {
        return isVisible;
    }

    /**
     * @param isVisible The IsVisible
     */
    public void setIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
    }

    public Programm withIsVisible(Integer isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    public String getStarts() {
        return starts;
    }

    /**
     * @param starts The starts
     */
    public void setStarts(String starts) {
        this.starts = starts;
    }

    public Programm withStarts(String starts) {
        this.starts = starts;
        return this;
    }

    public String getEnds() {
        return ends;
    }

    /**
     * @param ends The ends
     */
    public void setEnds(String ends) {
        this.ends = ends;
    }

    public Programm withEnds(String ends) {
        this.ends = ends;
        return this;
    }

    @Override
    public String toString() {
        // The builder's default style prints the class name and identity hash code, then each
        // field name and value in brackets.
        return new ToStringBuilder(this).append("programID", programID).append("title", title).append("image", image).append("dayNum", dayNum).append("rank", rank).append("hours", hours).append("producerID", producerID).append("producerInfos", producerInfos).append("description", description).append("dateIn", dateIn).append("isActive", isActive).append("isVisible", isVisible).append("starts", starts).append("ends", ends).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal objects give equal
        // hashes. Because every field is mutable, changing one while the object sits in a HashSet
        // or is a HashMap key leaves it under its old hash.
        return new HashCodeBuilder().append(image).append(hours).append(dateIn).append(description).append(producerInfos).append(isVisible).append(title).append(isActive).append(ends).append(dayNum).append(rank).append(producerID).append(starts).append(programID).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        // Same reference: equal without comparing fields.
        if (other == this) {
            return true;
        }
        // The instanceof test also rejects null, and it admits subclasses.
        if ((other instanceof Programm) == false) {
            return false;
        }
        Programm rhs = ((Programm) other);
        // Equal only when all fourteen fields are equal by equals, with two nulls counting as
        // equal.
        return new EqualsBuilder().append(image, rhs.image).append(hours, rhs.hours).append(dateIn, rhs.dateIn).append(description, rhs.description).append(producerInfos, rhs.producerInfos).append(isVisible, rhs.isVisible).append(title, rhs.title).append(isActive, rhs.isActive).append(ends, rhs.ends).append(dayNum, rhs.dayNum).append(rank, rhs.rank).append(producerID, rhs.producerID).append(starts, rhs.starts).append(programID, rhs.programID).isEquals();
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors in the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before each value, so nulls and the runtime types of the
        // Object fields survive the round trip; the Parcel constructor reads in this order.
        dest.writeValue(programID);
        dest.writeValue(title);
        dest.writeValue(image);
        dest.writeValue(dayNum);
        dest.writeValue(rank);
        dest.writeValue(hours);
        dest.writeValue(producerID);
        dest.writeValue(producerInfos);
        dest.writeValue(description);
        dest.writeValue(dateIn);
        dest.writeValue(isActive);
        dest.writeValue(isVisible);
        dest.writeValue(starts);
        dest.writeValue(ends);
    }

}
