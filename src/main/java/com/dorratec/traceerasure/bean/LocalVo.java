/*
 * Holds one display item: a text, an optional value, a drawable resource id and a string resource
 * id. Each constructor fills a different subset of these, and unset fields stay null or 0. Two
 * static factories build fresh mutable lists of items; the person-settings list pairs five mipmap
 * icons with fixed Chinese labels. Equality and hashing look only at the text, so two items with
 * the same text but different icons or values count as equal.
 */
package com.dorratec.traceerasure.bean;

import com.dorratec.traceerasure.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LocalVo implements Serializable {
    private String string;
    private String value;
    private int drawableId;
    private int stringId;

    public LocalVo() {
    }

    public LocalVo(String string) {
        this.string = string;
    }
    public LocalVo(int icon,String string) {
        this.drawableId = icon;
        this.string = string;
    }
    public LocalVo(int icon,int name,String string) {
        this.drawableId = icon;
        this.stringId = name;
        this.string = string;
    }
    public LocalVo(int icon,String string,String value) {
        this.drawableId = icon;
        this.string = string;
        this.value = value;
    }
    public LocalVo(String string,String value) {
        this.string = string;
        this.value = value;
    }
    public LocalVo(String string,String value,int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    /**
     * The string id comes first here, the reverse of the int,int,String constructor; swapping the
     * arguments still compiles because both are int.
     */
    public LocalVo(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    public LocalVo(int drawableId, int stringId, String string, String value) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
        this.value = value;
    }

    /**
     * Arrays.asList with no arguments gives an empty list, so this returns an empty but mutable
     * ArrayList.
     */
    public static List<LocalVo> getVipTeQuanData(){
        return new ArrayList<>(Arrays.asList(

        ));
    }

    /**
     * Each call creates new items in a new ArrayList, so a caller that edits the list or its items
     * does not change what later calls return.
     */
    public static List<LocalVo> getPersonSettingData(){
        return new ArrayList<>(Arrays.asList(
                new LocalVo(R.mipmap.icon_person_lxkf,"联系客服"),
                new LocalVo(R.mipmap.icon_person_gmjl,"购买记录"),
                new LocalVo(R.mipmap.icon_person_syjl,"使用记录"),
                new LocalVo(R.mipmap.icon_person_yjfk,"意见反馈"),
                new LocalVo(R.mipmap.icon_person_setting,"设置")
        ));
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Returns the text field, which is null for items built only from resource ids.
     */
    @Override
    public String toString() {
        return string;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalVo localVo = (LocalVo) o;
        return Objects.equals(string, localVo.string);
    }

    @Override
    public int hashCode() {
        return Objects.hash(string);
    }
}
