/*
 * Plain data holder for one picture entry: two image strings, a caption text, a size string, an
 * integer id and a flag read through getTresd(). Only the id has a setter.
 */
package com.mibetor.artvision;

public class Foto {
    String image;
    String image2, texto;
    String size;
    int id;
    boolean tresd;

    public Foto(String image, String image2, String texto, String size, int id, boolean tresd) {
        this.image = image;
        this.image2 = image2;
        this.texto = texto;
        this.size = size;
        this.id =id;
        this.tresd = tresd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Leaves the strings null, the id zero and the flag false.
     */
    public Foto() {
    }



    public String getImage() {
        return image;
    }

    public String getImage2() {
        return image2;
    }

    public String getTexto() {
        return texto;
    }
    public String getSize(){
        return size;
    }
    public boolean getTresd(){return tresd;}




}
