/*
 * Describes a background as either an image path or a color, with a flag recording which of the
 * two applies.
 */
package com.brarinex.creative.name.shadow.nameart.editor.instastatus.model;

public class MyBgPojo {

    public String path="";
    public int color_Code=0;
    /**
     * 0 means path is used and 1 means color_Code is used; the single-value constructors set it to
     * match, and the three-argument one stores whatever is passed.
     */
    public int is_pathOrColor=0;


    public MyBgPojo(String path){
        this.path = path;
        this.is_pathOrColor=0;
    }
    public MyBgPojo(int color_Code){
        this.color_Code=color_Code;
        this.is_pathOrColor=1;
    }
    public MyBgPojo(String path,int color_Code,int is_pathOrColor){
        this.path=path;
        this.color_Code=color_Code;
        this.is_pathOrColor=is_pathOrColor;
    }
}
