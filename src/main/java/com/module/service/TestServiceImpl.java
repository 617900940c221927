/*
 * Registers an ITestService under the ARouter path /Test_Module/S_TestService. Its init does
 * nothing, and its startTest opens TestActivity from the given context.
 */
package com.module.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.app.arouter.service.ITestService;
import com.module.test.view.TestActivity;

@Route(path = "/Test_Module/S_TestService")
public class TestServiceImpl implements ITestService {
   @Override
   public void init(Context context) {

   }

   @Override
   public void startTest(Context context) {
      Intent intent = new Intent(context, TestActivity.class);
      context.startActivity(intent);
   }
}
