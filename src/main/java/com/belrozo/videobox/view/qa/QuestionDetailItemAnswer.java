/*
 * Holds one answer's sender name and senderJid, time, text, and the isLiveAnswer and isPrivately
 * flags. The constructor only copies its arguments, and the fields are package-private for direct
 * reads.
 */
package com.belrozo.videobox.view.qa;

class QuestionDetailItemAnswer
  implements QuestionDetailItem
{
  String content;
  boolean isLiveAnswer;
  boolean isPrivately;
  String senderJid;
  String senderName;
  long time;
  
  QuestionDetailItemAnswer(String senderName, String senderJid, long time, String content, boolean isLiveAnswer, boolean isPrivately)
  {
    this.senderName = senderName;
    this.senderJid = senderJid;
    this.time = time;
    this.content = content;
    this.isLiveAnswer = isLiveAnswer;
    this.isPrivately = isPrivately;
  }
}
