/*
 * Dialog click listener that launches a resolution intent from an activity or a fragment, chosen
 * by which factory built it, and dismisses the dialog after the attempt.
 */
package com.google.android.m4b.maps.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.google.android.m4b.maps.k.Fragment2;

public abstract class DialogRedirect
  implements DialogInterface.OnClickListener
{
  public static DialogRedirect createForActivity(Activity activity, Intent intent, int i)
  {
    return new ActivityDialogRedirect(intent, activity, i);
  }
  
  public static DialogRedirect createForFragment(Fragment2 fragment, Intent intent, int i)
  {
    return new FragmentDialogRedirect(intent, fragment, i);
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    try
    {
      startResolution();
      return;
    }
    catch (ActivityNotFoundException e)
    {
      // If no activity can handle the intent, the error is only logged and the click returns
      // normally.
      Log.e("DialogRedirect", "Failed to start resolution intent", e);
      return;
    }
    finally
    {
      // The finally block runs on success, on the logged failure and on any other exception, so
      // the dialog never stays open after a click.
      dialog.dismiss();
    }
  }
  
  protected abstract void startResolution();
}
