package com.galneno.crazydomainsapp.fragment;

/**
 * Class to represent a domain details item
 */
public class DomainDetailItem {

   /**
    * The adapter colours STATUS_NEUTRAL green and STATUS_ERROR red. STATUS_OK and any other value
    * show black.
    */
   public static final int STATUS_OK = 1;
   public static final int STATUS_ERROR = 2;
   public static final int STATUS_NEUTRAL = 3;

   /* The owning fragment */
   final DomainDetailsFragment fragment;

   /* The display label */
   public String label = null;

   /* The item name, may be null */
   public String name = null;

   /* The data itself */
   public String content = null;

   /* Display state, selects the colour of the content text */
   int state = 0;

   public int getState() {
      return state;
   }

   public void setState(int state) {
      this.state = state;
   }



   public DomainDetailItem(DomainDetailsFragment _fragment, String _label, String _name, String _content){
      fragment = _fragment;
      label = _label;
      name = _name;
      content = _content;
      // Every new item starts as STATUS_OK, so callers set another state afterwards if needed.
      state = STATUS_OK;
   }
}
