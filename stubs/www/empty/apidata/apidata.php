{"result":[]}
