package com.velnenor.enterprise;
