/*
 * Plain mutable record of one comment: its ids, author name, profile URL, text and line count, all
 * public fields with no logic.
 */
package com.quamelio.economictimesmarketnews.comments;

public class Comment {
  public int id;
  public String username;
  public String profileUrl;
  public String text;
  public int linesCount;
  public int parentId;
}
