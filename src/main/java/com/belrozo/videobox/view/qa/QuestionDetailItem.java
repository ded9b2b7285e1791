/*
 * Empty marker type that every question detail item class here implements.
 */
package com.belrozo.videobox.view.qa;

interface QuestionDetailItem {}
