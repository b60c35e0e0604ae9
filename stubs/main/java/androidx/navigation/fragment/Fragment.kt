/*
 * Stand-in for androidx.navigation.fragment's findNavController (navigation-fragment-ktx, which no
 * registry here serves): the NavController of the fragment's activity.
 */
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Makes a new controller on every call.
 */
fun Fragment.findNavController(): NavController = NavController(requireActivity())
