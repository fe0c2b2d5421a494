// Stand-in for the CSJ personalization prompt (the type only).
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
