/*
 * Declares the knowledge base screen as a session activity that adds nothing of its own.
 */
package com.galmerex.feature.knowledgeBase.activity

import com.galmerex.ui.SessionActivity

class KnowledgeBaseActivity : SessionActivity()
