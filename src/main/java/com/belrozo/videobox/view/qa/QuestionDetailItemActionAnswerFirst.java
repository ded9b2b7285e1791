/*
 * Carries no fields; only its class sets it apart from other detail items.
 */
package com.belrozo.videobox.view.qa;

class QuestionDetailItemActionAnswerFirst
  implements QuestionDetailItem
{}
