/*
 * ORMLite entity for one row of the Dua table: a key id, title and meaning columns for each of
 * five language codes, the content, pronunciation and reference text, and an int favorite flag.
 * getTitle and getTranslation pick the column for a language code and fall back to the English
 * one; the rest are plain accessors.
 */
package com.zenvavio.dailyduas.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable
public class Dua {

    /**
     * Primary key read from the stored data; ORMLite does not generate it here.
     */
    @DatabaseField(id = true)
    private int id;

    /**
     * This is the column pair that getTitle and getTranslation select for the language code in.
     */
    @DatabaseField
    private String title_id;

    @DatabaseField
    private String meaning_id;

    @DatabaseField
    private String title_en;

    @DatabaseField
    private String meaning_en;

    @DatabaseField
    private String title_fr;

    @DatabaseField
    private String meaning_fr;

    @DatabaseField
    private String title_es;

    @DatabaseField
    private String meaning_es;

    @DatabaseField
    private String title_ru;

    @DatabaseField
    private String meaning_ru;

    @DatabaseField
    private String content;

    @DatabaseField
    private String pronounce;

    @DatabaseField
    private String reference;

    /**
     * DuaListAdapter treats 1 as a favorite and any other value as not.
     */
    @DatabaseField
    private int favorite;

    public String getTitle(String lang) {
        // Compares lang in the order in, en, fr, es, ru; for example, fr returns title_fr, while
        // de matches none and returns title_en. lang must not be null, since equals is called on
        // it.
        return (lang.equals("in") ? getTitle_id() : (
                lang.equals("en") ? getTitle_en() :
                        lang.equals("fr") ? getTitle_fr() :
                                lang.equals("es") ? getTitle_es() :
                                        lang.equals("ru") ? getTitle_ru() :
                                                getTitle_en()));
    }

    /**
     * Same mapping and English fallback as getTitle, but over the meaning columns; for example, ru
     * returns meaning_ru.
     */
    public String getTranslation(String lang) {
        return (lang.equals("in") ? getMeaning_id() : (
                lang.equals("en") ? getMeaning_en() :
                        lang.equals("fr") ? getMeaning_fr() :
                                lang.equals("es") ? getMeaning_es() :
                                        lang.equals("ru") ? getMeaning_ru() :
                                                getMeaning_en()));
    }

    public int getId() {
        return id;
    }

    /**
     * Changing the id makes later DAO updates target the row with the new key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }

    public String getMeaning_id() {
        return meaning_id;
    }

    public void setMeaning_id(String meaning_id) {
        this.meaning_id = meaning_id;
    }

    public String getTitle_en() {
        return title_en;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public String getMeaning_en() {
        return meaning_en;
    }

    public void setMeaning_en(String meaning_en) {
        this.meaning_en = meaning_en;
    }

    public String getTitle_fr() {
        return title_fr;
    }

    public void setTitle_fr(String title_fr) {
        this.title_fr = title_fr;
    }

    public String getMeaning_fr() {
        return meaning_fr;
    }

    public void setMeaning_fr(String meaning_fr) {
        this.meaning_fr = meaning_fr;
    }

    public String getTitle_ru() {
        return title_ru;
    }

    public void setTitle_ru(String title_ru) {
        this.title_ru = title_ru;
    }

    public String getMeaning_ru() {
        return meaning_ru;
    }

    public void setMeaning_ru(String meaning_ru) {
        this.meaning_ru = meaning_ru;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPronounce() {
        return pronounce;
    }

    public void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    /**
     * Returned as stored; this class does not limit it to 0 or 1.
     */
    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getTitle_es() {
        return title_es;
    }

    public void setTitle_es(String title_es) {
        this.title_es = title_es;
    }

    /**
     * Returned by getTranslation for the code es.
     */
    public String getMeaning_es() {
        return meaning_es;
    }

    public void setMeaning_es(String meaning_es) {
        this.meaning_es = meaning_es;
    }
}
