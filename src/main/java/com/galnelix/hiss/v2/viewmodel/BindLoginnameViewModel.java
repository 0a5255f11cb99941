/*
 * Drives a screen showing the phone number or email bound to the account. setType and setBindName
 * supply the inputs. Each of setRemind_words_head, setRemind_words_next, setBtn_text and
 * setImageId then derives its bindable value from the type and from whether bindName is empty, and
 * notifies data binding. Call those setters and getTitle only after setType, because they call
 * type.equals and throw on a null type. Call the derived setters again after setBindName changes
 * the name, or the screen keeps the old texts.
 */
package com.galnelix.hiss.v2.viewmodel;

import android.databinding.Bindable;
import android.view.View;

import com.galnelix.hiss.v2.BR;
import com.galnelix.hiss.v2.R;
import com.galnelix.smarthiss.v3.common.base.BaseActivityViewModel;

public class BindLoginnameViewModel extends BaseActivityViewModel{
	private BindLoginnameView bindLoginnameView;

	/**
	 * Expected to be "phone" or "email"; any other value falls into the phone wording and phone
	 * images through the else branches.
	 */
	private String type;
	@Bindable
	private String bindName="";
	@Bindable
	private String remind_words_head;
	@Bindable
	private String remind_words_next;
	@Bindable
	private String btn_text;
	@Bindable
	private int imageId;
	private String title;

	public BindLoginnameViewModel(BindLoginnameView bindLoginnameView) {
		this.bindLoginnameView = bindLoginnameView;
	}

	public void onChangeClick(View v) {
		bindLoginnameView.onChangeClick();
	}
	public void setType(String type){
		this.type=type;
	}
	public void setBindName(String bindName){
		this.bindName=bindName;
		notifyPropertyChanged(BR.bindName);// data-binding id of bindName
	}
	public String getTitle(){
		// Any type other than "phone" gets the email title.
		if (type.equals("phone")){
			return getRxAppCompatActivity().getString(R.string.bind_phone);
		}else {
			return getRxAppCompatActivity().getString(R.string.bind_email);
		}
	}

	public String getRemind_words_head() {
		return remind_words_head;
	}

	public void setRemind_words_head() {
		// Four cases come from the type and whether a name is bound; for example, type "email"
		// with bindName "" selects unbind_email_remind1, and type "phone" with "" falls to the
		// else branch.
		if (type.equals("phone")&&bindName.length()>0){
			this.remind_words_head =getRxAppCompatActivity().getString(R.string.bind_phone_now);
		}else if (type.equals("email")&&bindName.length()>0){
			this.remind_words_head =getRxAppCompatActivity().getString(R.string.bind_email_now);
		}else if (type.equals("email")&&bindName.length()==0){
			this.remind_words_head =getRxAppCompatActivity().getString(R.string.unbind_email_remind1);
		}else {
			this.remind_words_head =getRxAppCompatActivity().getString(R.string.unbind_phone_remind1);
		}
		notifyPropertyChanged(BR.remind_words_head);// data-binding id of remind_words_head
	}

	public String getBindName() {
		return bindName;
	}
	public String getRemind_words_next() {
		return remind_words_next;
	}

	public void setRemind_words_next(){
		if (type.equals("phone")&&bindName.length()>0){
			this.remind_words_next =getRxAppCompatActivity().getString(R.string.bind_phone_remind);
		}else if (type.equals("email")&&bindName.length()>0){
			this.remind_words_next =getRxAppCompatActivity().getString(R.string.bind_email_remind);
		}else if (type.equals("email")&&bindName.length()==0){
			this.remind_words_next =getRxAppCompatActivity().getString(R.string.unbind_emain_remind);
		}else {
			this.remind_words_next =getRxAppCompatActivity().getString(R.string.unbind_phone_remind);
		}
		notifyPropertyChanged(BR.remind_words_next);// data-binding id of remind_words_next
	}

	public String getBtn_text() {
		return btn_text;
	}

	public void setBtn_text() {
		// The text depends only on whether a name is bound: "change" when bindName is non-empty,
		// "go_to_bind" when it is empty, for either type.
		if (type.equals("phone")&&bindName.length()>0){
			this.btn_text =getRxAppCompatActivity().getString(R.string.change);
		}else if (type.equals("email")&&bindName.length()>0){
			this.btn_text =getRxAppCompatActivity().getString(R.string.change);
		}else if (type.equals("email")&&bindName.length()==0){
			this.btn_text =getRxAppCompatActivity().getString(R.string.go_to_bind);
		}else {
			this.btn_text =getRxAppCompatActivity().getString(R.string.go_to_bind);
		}
		notifyPropertyChanged(BR.btn_text);// data-binding id of btn_text
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId() {
		// Picks the "on" icon for a bound name and the "off" icon for an empty one, in the phone
		// or mail style.
		if (type.equals("phone")&&bindName.length()>0){
			this.imageId = R.drawable.img_phone_on;
		}else if (type.equals("email")&&bindName.length()>0){
			this.imageId = R.drawable.img_mail_on;
		}else if (type.equals("email")&&bindName.length()==0){
			this.imageId = R.drawable.img_mail_off;
		}else {
			this.imageId = R.drawable.img_phone_off;
		}
		notifyPropertyChanged(BR.imageId);// data-binding id of imageId
	}
}
