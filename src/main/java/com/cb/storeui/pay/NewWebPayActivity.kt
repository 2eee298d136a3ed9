/*
 * An activity with no behavior beyond AppCompatActivity's own.
 */
package com.cb.storeui.pay

import androidx.appcompat.app.AppCompatActivity

class NewWebPayActivity : AppCompatActivity()
