package com.altatro.recite.model;

/** The server's answer to an uploaded word book: the book it made of it. */
public class UploadSuccessData {
    private Long uniqueId;
    private String bookId;
    private String name;
    private String intro;
    private String imageUrl;

    public Long getUniqueId() {
        return uniqueId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
