/*
 * Holds only a senderName and senderJid, set once by the constructor and read directly within the
 * package.
 */
package com.belrozo.videobox.view.qa;

class QuestionDetailItemLiveAnswering
  implements QuestionDetailItem
{
  String senderJid;
  String senderName;
  
  QuestionDetailItemLiveAnswering(String senderName, String senderJid)
  {
    this.senderName = senderName;
    this.senderJid = senderJid;
  }
}
