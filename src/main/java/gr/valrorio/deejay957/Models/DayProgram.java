/*
 * Holds one record that Gson fills from JSON: an integer cid, a day string and a list of Program
 * entries. The record can pass between Android components as a Parcel, through writeToParcel and
 * CREATOR, or by Java serialization. The Parcel format is positional, so the Parcel constructor
 * must read cid, day and program in the order writeToParcel writes them.
 */
package gr.valrorio.deejay957.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class DayProgram implements Serializable, Parcelable
{

    @Expose
    @SerializedName("cid")
    private Integer cid;
    @Expose
    @SerializedName("day")
    private String day;
    @Expose
    @SerializedName("program")
    private List<Program> program = null;
    private final static long serialVersionUID = -4740680243749381622L;
    /**
     * Android finds this public static field by name when it rebuilds instances from a Parcel;
     * newArray only allocates an array of nulls for the platform to fill.
     */
    public final static Parcelable.Creator<DayProgram> CREATOR = new Creator<DayProgram>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DayProgram createFromParcel(Parcel in) {
            return new DayProgram(in);
        }

        public DayProgram[] newArray(int size) {
            return (new DayProgram[size]);
        }

    }
            ;

    protected DayProgram(Parcel in) {
        this.cid = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.day = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.program = new ArrayList<Program>();
        in.readList(this.program, (Program.class.getClassLoader()));
    }

    public DayProgram() {
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes the caller makes to that
     * list show up in this object.
     */
    public DayProgram(Integer cid, String day, List<Program> program) {
        super();
        this.cid = cid;
        this.day = day;
        this.program = program;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public DayProgram withCid(Integer cid) {
        this.cid = cid;
        return this;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public DayProgram withDay(String day) {
        this.day = day;
        return this;
    }

    public List<Program> getProgram() {
        return program;
    }

    public void setProgram(List<Program> program) {
        this.program = program;
    }

    public DayProgram withProgram(List<Program> program) {
        this.program = program;
        return this;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("cid", cid).append("day", day).append("program", program).toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal records get equal hashes;
        // the list's hash depends on each Program's own hashCode.
        return new HashCodeBuilder().append(program).append(day).append(cid).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof DayProgram) == false) {
            return false;
        }
        DayProgram rhs = ((DayProgram) other);
        return new EqualsBuilder().append(program, rhs.program).append(day, rhs.day).append(cid, rhs.cid).isEquals();
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cid);
        dest.writeValue(day);
        // writeList writes the list size followed by each element through writeValue, so every
        // Program in the list must be a type Parcel can write, or writing fails at runtime.
        dest.writeList(program);
    }
}
