/*
 * Holds a question's sender name, time, text and isAnonymouse flag. The constructor's argument
 * order differs from the field order.
 */
package com.belrozo.videobox.view.qa;

class QuestionDetailItemQuestion
  implements QuestionDetailItem
{
  String content;
  boolean isAnonymouse;
  String senderName;
  long time;
  
  QuestionDetailItemQuestion(String senderName, long time, String content, boolean isAnonymouse)
  {
    this.senderName = senderName;
    this.time = time;
    this.content = content;
    this.isAnonymouse = isAnonymouse;
  }
}
