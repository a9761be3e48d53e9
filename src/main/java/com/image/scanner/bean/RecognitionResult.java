package com.image.scanner.bean;

import java.util.List;

/** What recognising a picture found: the best match, its score and, by scan type, colour, year, words or encyclopedia entry. */
public class RecognitionResult {
    public String name;
    public double score;
    public String color;
    public String year;
    public List<String> wordsResultList;
    public BaiKeInfo baikeInfo;

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getColor() {
        return color;
    }

    public String getYear() {
        return year;
    }

    public List<String> getWordsResultList() {
        return wordsResultList;
    }

    public BaiKeInfo getBaikeInfo() {
        return baikeInfo;
    }

    /** The encyclopedia entry of the match. */
    public static class BaiKeInfo {
        public String imageUrl;
        public String description;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getDescription() {
            return description;
        }
    }
}
