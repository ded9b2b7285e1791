/*
 * Serializable holder of a question's item ID only; views fetch the question again by this ID, and
 * a null question leaves the ID null.
 */
package com.belrozo.videobox.view.qa;

import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;

import java.io.Serializable;

public class QAQuestionListItem implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String itemID;
	
	public QAQuestionListItem(){
		
	}
	
	public QAQuestionListItem(ZoomQAQuestion question) {
		if (question != null) {
			itemID = question.getItemID();
		}
	}
	
	public String getItemID() {
		return itemID;
	}
	
	public void setItemID(String itemID) {
		this.itemID = itemID;
	}

}
