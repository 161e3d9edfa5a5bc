/*
 * Holds one schedule entry as read from JSON and lets it pass between Android components as a
 * Parcelable or through Java serialization. Gson maps each JSON key named in @SerializedName onto
 * a private field. writeToParcel and the Parcel constructor carry those fields in a single fixed
 * order, with CREATOR as the entry point for rebuilding. equals, hashCode and toString cover all
 * 14 fields, and the producer fields are untyped values with no link to the Producer class.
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
 * Uses the same two transfer mechanisms as the staff record. A new field needs to be added to the
 * JSON mapping, both Parcel methods, equals, hashCode and toString.
 */
public class Program implements Serializable, Parcelable
    {

        /**
         * Serialization version for Program streams; keep it unchanged as long as previously
         * written forms should still deserialize.
         */
        private static final long serialVersionUID = -1937169922685704853L;

        @SerializedName("ProgramID")
        @Expose
        private Integer programID;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Image")
        @Expose
        private String image;
        /**
         * dayNum and rank arrive as JSON numbers and are boxed, so a missing key leaves null
         * instead of 0.
         */
        @SerializedName("DayNum")
        @Expose
        private Integer dayNum;
        @SerializedName("Rank")
        @Expose
        private Integer rank;
        /**
         * hours, dateIn, starts and ends are kept as the raw JSON strings; nothing here parses or
         * compares them as times.
         */
        @SerializedName("Hours")
        @Expose
        private String hours;
        /**
         * producerID and producerInfos are typed Object, so Gson stores a String, Double, Map or
         * List depending on the JSON value, or null when it is absent. Anything reading them has
         * to check the runtime type.
         */
        @SerializedName("ProducerID")
        @Expose
        private Object producerID;
        @SerializedName("ProducerInfos")
        @Expose
        private Object producerInfos;
        @SerializedName("Description")
        @Expose
        private Object description;
        @SerializedName("DateIn")
        @Expose
        private String dateIn;
        /**
         * isActive is untyped while isVisible is an Integer, so callers must handle the two flags
         * differently.
         */
        @SerializedName("IsActive")
        @Expose
        private Object isActive;
        @SerializedName("IsVisible")
        @Expose
        private Integer isVisible;
        @SerializedName("starts")
        @Expose
        private String starts;
        @SerializedName("ends")
        @Expose
        private String ends;


        /**
         * Restores the fields in exactly the order writeToParcel wrote them. Parcel entries are
         * positional, so a read placed anywhere but at the matching position misaligns every later
         * field. The casts on String and Integer reads also succeed for null, since readValue
         * returns null for a null that was written.
         */
        protected Program(Parcel in) {
            programID = (Integer) in.readValue(Integer.class.getClassLoader());
            title = (String) in.readValue(String.class.getClassLoader());
            image = (String) in.readValue(String.class.getClassLoader());
            dayNum = (Integer) in.readValue(Integer.class.getClassLoader());
            rank = (Integer) in.readValue(Integer.class.getClassLoader());
            hours = (String) in.readValue(String.class.getClassLoader());
            // Object fields come back as whatever type writeValue tagged; a Map, for example, is
            // restored as a HashMap rather than its original map class.
            producerID = in.readValue(Object.class.getClassLoader());
            producerInfos = in.readValue(Object.class.getClassLoader());
            description = in.readValue(Object.class.getClassLoader());
            dateIn = (String) in.readValue(String.class.getClassLoader());
            isActive = in.readValue(Object.class.getClassLoader());
            isVisible = (Integer) in.readValue(Integer.class.getClassLoader());
            starts = (String) in.readValue(String.class.getClassLoader());
            ends = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * No args constructor for use in serialization
         *
         */
        public Program() {
        }

        /**
         * Getters and setters store and return references as given, null included.
         */
        public Integer getProgramID() {
            return programID;
        }

        public void setProgramID(Integer programID) {
            this.programID = programID;
        }

        /**
         * Fluent setter: it assigns on this instance and returns it rather than a copy, so new
         * Program().withTitle(t).withDayNum(1) builds one object.
         */
        public Program withProgramID(Integer programID) {
            this.programID = programID;
            return this;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Program withTitle(String title) {
            this.title = title;
            return this;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Program withImage(String image) {
            this.image = image;
            return this;
        }

        public Integer getDayNum() {
            return dayNum;
        }

        public void setDayNum(Integer dayNum) {
            this.dayNum = dayNum;
        }

        public Program withDayNum(Integer dayNum) {
            this.dayNum = dayNum;
            return this;
        }

        public Integer getRank() {
            return rank;
        }

        public void setRank(Integer rank) {
            this.rank = rank;
        }

        public Program withRank(Integer rank) {
            this.rank = rank;
            return this;
        }

        public String getHours() {
            return hours;
        }

        public void setHours(String hours) {
            this.hours = hours;
        }

        public Program withHours(String hours) {
            this.hours = hours;
            return this;
        }

        public Object getProducerID() {
            return producerID;
        }

        public void setProducerID(Object producerID) {
            this.producerID = producerID;
        }

        public Program withProducerID(Object producerID) {
            this.producerID = producerID;
            return this;
        }

        public Object getProducerInfos() {
            return producerInfos;
        }

        public void setProducerInfos(Object producerInfos) {
            this.producerInfos = producerInfos;
        }

        public Program withProducerInfos(Object producerInfos) {
            this.producerInfos = producerInfos;
            return this;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Program withDescription(Object description) {
            this.description = description;
            return this;
        }

        public String getDateIn() {
            return dateIn;
        }

        public void setDateIn(String dateIn) {
            this.dateIn = dateIn;
        }

        public Program withDateIn(String dateIn) {
            this.dateIn = dateIn;
            return this;
        }

        public Object getIsActive() {
            return isActive;
        }

        public void setIsActive(Object isActive) {
            this.isActive = isActive;
        }

        public Program withIsActive(Object isActive) {
            this.isActive = isActive;
            return this;
        }

        public Integer getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(Integer isVisible) {
            this.isVisible = isVisible;
        }

        public Program withIsVisible(Integer isVisible) {
            this.isVisible = isVisible;
            return this;
        }

        public String getStarts() {
            return starts;
        }

        public void setStarts(String starts) {
            this.starts = starts;
        }

        public Program withStarts(String starts) {
            this.starts = starts;
            return this;
        }

        public String getEnds() {
            return ends;
        }

        public void setEnds(String ends) {
            this.ends = ends;
        }

        public Program withEnds(String ends) {
            this.ends = ends;
            return this;
        }

        /**
         * Renders every field by name, prefixed with the class name and identity hash that
         * ToStringBuilder's default style adds.
         */
        @Override
        public String toString() {
            return new ToStringBuilder(this).append("programID", programID).append("title", title).append("image", image).append("dayNum", dayNum).append("rank", rank).append("hours", hours).append("producerID", producerID).append("producerInfos", producerInfos).append("description", description).append("dateIn", dateIn).append("isActive", isActive).append("isVisible", isVisible).append("starts", starts).append("ends", ends).toString();
        }

        /**
         * Covers the same 14 fields as equals, in a fixed order unrelated to declaration. Every
         * field is mutable, so changing one after the object is placed in a HashSet or used as a
         * HashMap key changes its hash, and the entry can no longer be found.
         */
        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(image).append(hours).append(dateIn).append(description).append(producerInfos).append(isVisible).append(title).append(isActive).append(ends).append(dayNum).append(rank).append(producerID).append(starts).append(programID).toHashCode();
        }

        /**
         * Value equality: the same instance is equal at once, null and non-Program values fail the
         * instanceof check, and otherwise all 14 fields must match.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if ((other instanceof Program) == false) {
                return false;
            }
            Program rhs = ((Program) other);
            // Two nulls count as equal, and Object fields compare with their own equals; for
            // example, two producerID values that Gson parsed as Double 3.0 are equal.
            return new EqualsBuilder().append(image, rhs.image).append(hours, rhs.hours).append(dateIn, rhs.dateIn).append(description, rhs.description).append(producerInfos, rhs.producerInfos).append(isVisible, rhs.isVisible).append(title, rhs.title).append(isActive, rhs.isActive).append(ends, rhs.ends).append(dayNum, rhs.dayNum).append(rank, rhs.rank).append(producerID, rhs.producerID).append(starts, rhs.starts).append(programID, rhs.programID).isEquals();
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the 14 fields in declaration order, matching the constructor's reads. writeValue
         * records a type tag per value, and an Object field holding a type Parcel cannot tag makes
         * it throw. flags is not used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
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

        /**
         * Android uses this public static CREATOR to turn a Parcel back into a Program through the
         * Parcel constructor; newArray supplies typed arrays with null entries.
         */
        public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
            @Override
            public Program createFromParcel(Parcel in) {
                return new Program(in);
            }

            @Override
            public Program[] newArray(int size) {
                return new Program[size];
            }
        };

    }
